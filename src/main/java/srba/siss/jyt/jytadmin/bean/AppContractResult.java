/*
 * Describes one attachment or folder entry of a contract list and exposes it to a multi-type list
 * adapter of the BaseRecyclerViewAdapterHelper library through MultiItemEntity. The setters store
 * values unchanged. The only logic is getItemType, which reports the protocol category so the
 * adapter can choose a row view for each entry. Serializable lets instances go through Java
 * serialization.
 */
package srba.siss.jyt.jytadmin.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AppContractResult implements MultiItemEntity,Serializable {

    String id;
    String sa_id;
    String abp_id;
    String insert_time;
    String name;//文件名（文件夹名）
    String file_url;//附件地址
    int is_visible;//1-系统文件，0-非系统文件，即业务人员上传附件
    int contract_type;//类型（0：图片，1：文档，2：视频）
    int file_type;//协议分类 0-房源相关 1-客源相关 2-业务相关 3-自定义
    String sign_name;
    String otherdesc;

    /**
     * Holds a list of file strings beside file_url. No code here links the two, so setting one
     * leaves the other unchanged.
     */
    List<String> file;

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSa_id() {
        return sa_id;
    }

    public void setSa_id(String sa_id) {
        this.sa_id = sa_id;
    }

    public String getAbp_id() {
        return abp_id;
    }

    public void setAbp_id(String abp_id) {
        this.abp_id = abp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public String getOtherdesc() {
        return otherdesc;
    }

    public void setOtherdesc(String otherdesc) {
        this.otherdesc = otherdesc;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public int getIs_visible() {
        return is_visible;
    }

    public void setIs_visible(int is_visible) {
        this.is_visible = is_visible;
    }

    public int getContract_type() {
        return contract_type;
    }

    public void setContract_type(int contract_type) {
        this.contract_type = contract_type;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public List<String> getFile() {
        return file;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }

    /**
     * Returns file_type rather than contract_type, so rows are grouped by protocol category (0 to
     * 3 per the field comment) and not by media kind. For example, an image entry with file_type 1
     * gets view type 1. Changing this return value changes which registered layout every row uses.
     */
    @Override
    public int getItemType() {
        return file_type;
    }
}
