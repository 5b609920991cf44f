/*
 * Carries four per-source int tallies with plain accessors and no other logic.
 */
package srba.siss.jyt.jytadmin.bean;

public class AppCollectCount {

    /**
     * Primitive ints default to 0, so a source that was never set reads the same as a source whose
     * count is zero.
     */
    int beike;//贝壳
    int fangduoduo;//房多多
    int fangtianxia;//房天下
    int tongcheng;

    public int getBeike() {
        return beike;
    }

    public void setBeike(int beike) {
        this.beike = beike;
    }

    public int getFangduoduo() {
        return fangduoduo;
    }

    public void setFangduoduo(int fangduoduo) {
        this.fangduoduo = fangduoduo;
    }

    public int getFangtianxia() {
        return fangtianxia;
    }

    public void setFangtianxia(int fangtianxia) {
        this.fangtianxia = fangtianxia;
    }

    public int getTongcheng() {
        return tongcheng;
    }

    public void setTongcheng(int tongcheng) {
        this.tongcheng = tongcheng;
    }
}
