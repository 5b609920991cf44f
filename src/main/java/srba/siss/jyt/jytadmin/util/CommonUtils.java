/*
 * Static helpers that the admin screens call directly. They parse and compare date strings, test
 * characters, delete files or directory trees while notifying the media scanner, format numbers,
 * read a parity digit from an ID number, check a phone number and a runtime permission, dim a
 * window, and turn a floor number into a ten-floor band. The filter builders either hand
 * FilterGridView a list of titled option sections, or wire list views so that a pick reaches the
 * OnFilterDoneListener with code 0, 1 or 2. Nothing is shared between calls: each date method
 * creates its own SimpleDateFormat.
 */
package srba.siss.jyt.jytadmin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import srba.siss.jyt.Constant;
import srba.siss.jyt.jytadmin.R;
import srba.siss.jyt.jytadmin.bean.FilterType;
import srba.siss.jyt.jytadmin.bean.GridListModel;
import srba.siss.jyt.jytadmin.view.FilterGridView;
import srba.siss.jyt.jytadmin.view.filter.adapter.SimpleTextAdapter;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterDoneListener;
import srba.siss.jyt.jytadmin.view.filter.interfaces.OnFilterItemClickListener;
import srba.siss.jyt.jytadmin.view.filter.typeview.DoubleListView;
import srba.siss.jyt.jytadmin.view.filter.typeview.SingleListView;
import srba.siss.jyt.jytadmin.view.filter.util.UIUtil;
import srba.siss.jyt.jytadmin.view.filter.view.FilterCheckedTextView;

/**
 * All members are static and no field is kept, so each call depends only on its arguments and the
 * platform.
 */
public class CommonUtils {

    /** 计算两个日期之间相差的天数 */
    public static int differentDaysByMillisecond(String date1, String date2) {
        // The pattern needs both the date and the time of day. A ParseException is printed and
        // leaves that date null.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date_1 = null, date_2 = null;
        try {
            date_1 = df.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            date_2 = df.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The millisecond difference is divided by 86,400,000 and truncated toward zero by integer
        // division. 36 hours later gives 1, 36 hours earlier gives -1, and 23 hours in either
        // direction gives 0. The result is negative when date2 precedes date1.
        int days = (int) ((date_2.getTime() - date_1.getTime()) / (24 * 60 * 60 * 1000));
        return days;
    }

    /**
     * 判断是否包含emjoy表情
     *
     * @param source
     *            字符串
     * @return 是否包含表情，true:包含；false：不包含
     */
    public static boolean containsEmoji(String source) {
        // The loop walks UTF-16 code units, not code points, so each half of a surrogate pair is
        // tested on its own.
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            // The method returns true at the first code unit that isEmojiCharacter rejects. An
            // empty string never enters the loop and gives false.
            if (!isEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint
     *            比较的单个字符
     * @return 普通字符返回true，否则返回false
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // The accepted units are NUL, tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to 0xFFFD. A char
        // never exceeds 0xFFFF, so the surrogate halves 0xD800 to 0xDFFF fail every range. Those
        // halves encode characters beyond the basic plane, such as most emoji. Other control units
        // like 0x1, and 0xFFFE and 0xFFFF, are rejected as well.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /** 隐藏键盘 */
    public static void hideKeyBoard(Context mContext, View view) {
        // The view's window token names the window whose soft keyboard should close. The 0 passes
        // no extra hide flags.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 日期比较（比较开始时间和结束时间） */
    public static int compareDate(String DATE1, String DATE2) {
        // Only the date part is read. DateFormat.parse(String) stops after the pattern, so a
        // trailing time still parses but has no effect on the result.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // The result is 1 when DATE1 is the later day, -1 when it is earlier and 0 on the same
            // day.
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A parse failure also returns 0, so callers cannot tell an unparseable pair from equal
        // dates.
        return 0;
    }

    /**
     * 删除单个文件
     *
     * @param filePath
     *            被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(Context context, String filePath) {
        File file = new File(filePath);
        // isFile is false for a missing path and for a directory. Both return false without any
        // broadcast.
        if (file.isFile() && file.exists()) {
            boolean flag = file.delete();
            if (flag) {
                // A broadcast is sent only after a successful delete. It asks the media scanner to
                // rescan the removed path so media indexes can notice it is gone.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
            }
            return flag;
        } else
            return false;
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param filePath
     *            被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(Context context, String filePath) {
        // 如果filePath不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // A missing path or a non-directory returns false before anything is deleted.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children are removed depth-first. Plain files go through deleteFile, each with its own
        // scanner broadcast, and subdirectories go through this method recursively.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(context, files[i].getAbsolutePath());
                // The first failure ends the loop. Entries already removed stay removed, so a
                // false result can mean the tree was partly deleted.
                if (!flag)
                    break;
            } // 删除子目录
            else {
                flag = deleteDirectory(context, files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        // The directory itself is deleted only once every child is gone, because File.delete fails
        // on a non-empty directory.
        if (!flag)
            return false;
        // 删除当前目录
        boolean flag2 = dirFile.delete();
        // The directory path gets its own scanner broadcast, just like each deleted file did.
        if (flag2) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(dirFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
        return flag2;
    }

    /**
     * 时间判断（当前时间早于申请时间超过一天时返回true）
     */
    public static boolean TimeCompare(String ApplyTime, String NowTime) {
        // This starting value is replaced on the success path. A parse failure returns false
        // instead.
        boolean m_Result = true;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt1 = df.parse(ApplyTime);
            Date dt2 = df.parse(NowTime);

            // 计算两时间差
            long timeSpace = (dt2.getTime() - dt1.getTime())
                    / (24 * 60 * 60 * 1000);
            // timeSpace counts whole days of NowTime minus ApplyTime, truncated toward zero. The
            // result is true only when NowTime is at least 24 hours before ApplyTime. If NowTime
            // is 30 hours earlier, -30h / 24h gives -1 and the result is true. At 20 hours earlier
            // it gives 0 and the result is false. Any later NowTime also gives false.
            if (timeSpace >= 0) {
                m_Result = false;
            } else {
                m_Result = true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // Either string failing to parse gives false, the same as a NowTime that is not a day
            // earlier.
            return false;
        }
        return m_Result;

    }

    /**
     * 判断身份证号性别
     *
     * @return null代表错误，性别位为偶数返回"1"，奇数返回"0"
     */
    public static String getSexFromId(String paramString) {
        // sex stays null unless a digit is picked and parses.
        String str = null, sex = null;
        // Only lengths 15 and 18 pick a character. This brace-less if governs just the inner
        // if/else, so the try below always runs.
        if ((paramString != null)
                && ((paramString.length() == 15) || (paramString.length() == 18)))
            if (paramString.length() == 15) {
                // A 15-character ID uses its last character, index 14. An 18-character ID uses
                // index 16, the second to last.
                str = paramString.substring(14, 15);
            } else {
                str = paramString.substring(16, 17);
            }
        try {
            // For null input or any other length, str is null and Integer.parseInt throws
            // NumberFormatException, which is caught below and yields null. A non-digit character
            // takes the same path. A digit 7 gives 7 % 2 = 1 and returns "0"; a digit 4 returns
            // "1".
            int i = Integer.parseInt(str) % 2;
            if (i == 0) {
                sex = "1";
            } else if (i == 1) {
                sex = "0";
            }
        } catch (Exception localException) {
            sex = null;
        }
        return sex;
    }

    /** 获取当前系统时间 */
    public static String getNowDate() {
        // The date is formatted as yyyy-MM-dd in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = simpleDateFormat.format(curDate);
        return str;
    }

    /**
     * 判断是否为中文
     */
    public static boolean isChinese(char c) {
        // The test covers the CJK Unified Ideographs range U+4E00 to U+9FA5. Chinese punctuation
        // and ideographs outside that range return false.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字节码判断
    }

    /** 判断一段字符串是否含有中文 */
    public static boolean isChinese(String str) {
        // Null returns false here. An empty string skips the loop and also returns false.
        if (str == null)
            return false;
        for (char c : str.toCharArray()) {
            if (isChinese(c))
                return true;// 有一个中文字符就返回
        }
        return false;
    }

    /**
     * 处理double 小数 0 自动省略
     */
    public static String doubleTrans(double mouNum) {
        // mouNum % 1.0 is zero exactly when there is no fractional part. The long cast then drops
        // the ".0", so 5.0 prints "5". Values beyond long range saturate at Long.MAX_VALUE or
        // Long.MIN_VALUE.
        if (mouNum % 1.0 == 0) {
            return String.valueOf((long) mouNum);
        }
        // A fractional value is printed with one decimal, HALF_UP rounding and the default
        // locale's separator. 3.25 gives "3.3", and 2.96 gives "3.0", so a trailing zero can still
        // appear after rounding.
        return String.format("%.1f", mouNum);
    }

    /**
     * 处理double 小数 0 自动省略
     */
    public static String doubleTrans_0f(double mouNum) {
        // Both branches print without decimals. The difference is that here fractions are rounded
        // half up, so 2.5 gives "3" and 2.4 gives "2".
        if (mouNum % 1.0 == 0) {
            return String.valueOf((long) mouNum);
        }
        return String.format("%.0f", mouNum);
    }

    /**
     * 处理double 小数 0 自动省略
     */
    public static String doubleTrans_2f(double mouNum) {
        if (mouNum % 1.0 == 0) {
            return String.valueOf((long) mouNum);
        }
        // A fractional value always shows two decimals: 1.5 gives "1.50" and 0.999 rounds to
        // "1.00".
        return String.format("%.2f", mouNum);
    }


    /**
     * 创建 买房/卖房/租房/求租的表格筛选
     *
     * @param mContext
     *            上下文
     */
    public static View createBusinessDoubleGrid(Context mContext,
                                                OnFilterDoneListener listener) {
        // Each section is a GridListModel with a title and its option strings, appended to data in
        // order. This grid gets six sections: 委托方式, 委托次数, 委托进度, 面积, 朝向 and 装修.
        List<GridListModel> data = new ArrayList<GridListModel>();
        List<String> entriesway = new ArrayList<String>();
        entriesway.add("公开委托");//opendelegation||定向委托directeddelegation
        entriesway.add("定向委托");
        GridListModel model = new GridListModel();
        model.setTitle("委托方式");
        model.setList(entriesway);
        data.add(model);

        List<String> entrieshouse = new ArrayList<String>();
        entrieshouse.add("1-3次");
        entrieshouse.add("3-7次");
        entrieshouse.add("7-15次");
        entrieshouse.add("15次以上");
        GridListModel housemodel = new GridListModel();
        housemodel.setTitle("委托次数");
        housemodel.setList(entrieshouse);
        data.add(housemodel);

        List<String> entrie = new ArrayList<String>();
        entrie.add("上传委托合同");
        entrie.add("上传房屋状况说明书");
        entrie.add("实地看房");
        entrie.add("确定购买意向");
        entrie.add("上传卖家告知书");
        entrie.add("上传买家告知书");
        entrie.add("上传居间合同");
        entrie.add("上传买卖");
        entrie.add("收文审核");
        entrie.add("服务评价");
        // The ten progress steps here include 上传房屋状况说明书 and 确定购买意向. They list the seller notice
        // before the buyer notice.
        GridListModel progressmodel = new GridListModel();
        progressmodel.setTitle("委托进度");
        progressmodel.setList(entrie);
        data.add(progressmodel);
        List<String> area = new ArrayList<String>();
        area.add("50m²以下");
        area.add("50-70m²");
        area.add("70-90m²");
        area.add("90-120m²");
        area.add("120-150m²");
        area.add("150-200m²");
        area.add("200-300m²");
        area.add("300m²以上");
        GridListModel areamodel = new GridListModel();
        areamodel.setTitle("面积");
        areamodel.setList(area);
        data.add(areamodel);
        List<String> faceTo = new ArrayList<String>();
        faceTo.add("朝东");
        faceTo.add("朝南");
        faceTo.add("朝西");
        faceTo.add("朝北");
        faceTo.add("东南");
        faceTo.add("东北");
        faceTo.add("西南");
        faceTo.add("西北");
        GridListModel faceToModel = new GridListModel();
        faceToModel.setTitle("朝向");
        faceToModel.setList(faceTo);
        data.add(faceToModel);


        List<String> wmodel = new ArrayList<String>();
        wmodel.add("毛坯");
        wmodel.add("普装");
        wmodel.add("精装");
        wmodel.add("豪装");

        GridListModel wmodel1 = new GridListModel();
        wmodel1.setTitle("装修");
        wmodel1.setList(wmodel);
        data.add(wmodel1);

        // The listener is set on the builder before build() produces the returned View, so it must
        // be passed in at creation time.
        View view = new FilterGridView(mContext).setData(data)
                .setOnFilterDoneListener(listener).build();
        return view;
    }

    /**
     * 创建 买房/卖房/租房/求租的表格筛选
     *
     * @param mContext
     *            上下文
     */
    public static View createDemandBusinessDoubleGrid(Context mContext,
                                                      OnFilterDoneListener listener) {
        // The section titles and the options for method, count, area, orientation and decoration
        // match createBusinessDoubleGrid. Only the 委托进度 steps differ.
        List<GridListModel> data = new ArrayList<GridListModel>();
        List<String> entriesway = new ArrayList<String>();
        entriesway.add("公开委托");//opendelegation||定向委托directeddelegation
        entriesway.add("定向委托");
        GridListModel model = new GridListModel();
        model.setTitle("委托方式");
        model.setList(entriesway);
        data.add(model);

        List<String> entrieshouse = new ArrayList<String>();
        entrieshouse.add("1-3次");
        entrieshouse.add("3-7次");
        entrieshouse.add("7-15次");
        entrieshouse.add("15次以上");
        GridListModel housemodel = new GridListModel();
        housemodel.setTitle("委托次数");
        housemodel.setList(entrieshouse);
        data.add(housemodel);

        // This progress list has 上传购房资格审核信息 and 确定购买房源 in place of the house-condition and intent
        // steps. It puts the buyer notice before the seller notice.
        List<String> entrie = new ArrayList<String>();
        entrie.add("上传委托合同");
        entrie.add("实地看房");
        entrie.add("上传购房资格审核信息");
        entrie.add("确定购买房源");
        entrie.add("上传买家告知书");
        entrie.add("上传卖家告知书");
        entrie.add("上传居间合同");
        entrie.add("上传买卖");
        entrie.add("收文审核");
        entrie.add("服务评价");
        GridListModel progressmodel = new GridListModel();
        progressmodel.setTitle("委托进度");
        progressmodel.setList(entrie);
        data.add(progressmodel);


        List<String> area = new ArrayList<String>();
        area.add("50m²以下");
        area.add("50-70m²");
        area.add("70-90m²");
        area.add("90-120m²");
        area.add("120-150m²");
        area.add("150-200m²");
        area.add("200-300m²");
        area.add("300m²以上");
        GridListModel areamodel = new GridListModel();
        areamodel.setTitle("面积");
        areamodel.setList(area);
        data.add(areamodel);
        List<String> faceTo = new ArrayList<String>();
        faceTo.add("朝东");
        faceTo.add("朝南");
        faceTo.add("朝西");
        faceTo.add("朝北");
        faceTo.add("东南");
        faceTo.add("东北");
        faceTo.add("西南");
        faceTo.add("西北");
        GridListModel faceToModel = new GridListModel();
        faceToModel.setTitle("朝向");
        faceToModel.setList(faceTo);
        data.add(faceToModel);


        List<String> wmodel = new ArrayList<String>();
        wmodel.add("毛坯");
        wmodel.add("普装");
        wmodel.add("精装");
        wmodel.add("豪装");

        GridListModel wmodel1 = new GridListModel();
        wmodel1.setTitle("装修");
        wmodel1.setList(wmodel);
        data.add(wmodel1);


        View view = new FilterGridView(mContext).setData(data)
                .setOnFilterDoneListener(listener).build();
        return view;
    }

    /**
     * 创建 挂合作房源
     * @param mContext
     *            上下文
     */
    public static View createCooperationBusinessGrid(Context mContext,
                                                OnFilterDoneListener listener) {
        // This grid has five sections. 合作身份 and 合作范围 come first, then the shared area, orientation
        // and decoration options.
        List<GridListModel> data = new ArrayList<>();

        List<String> loan = new ArrayList<String>();
        loan.add("我是发布方");
        loan.add("我是合作方");
        GridListModel areamodel1 = new GridListModel();
        areamodel1.setTitle("合作身份");
        areamodel1.setList(loan);
        data.add(areamodel1);
        List<String> indoor = new ArrayList<String>();
        indoor.add("门店内合作");
        indoor.add("公司内合作");
        GridListModel areamodel = new GridListModel();
        areamodel.setTitle("合作范围");
        areamodel.setList(indoor);
        data.add(areamodel);
        List<String> area = new ArrayList<String>();
        area.add("50m²以下");
        area.add("50-70m²");
        area.add("70-90m²");
        area.add("90-120m²");
        area.add("120-150m²");
        area.add("150-200m²");
        area.add("200-300m²");
        area.add("300m²以上");
        GridListModel areamodel11 = new GridListModel();
        areamodel11.setTitle("面积");
        areamodel11.setList(area);
        data.add(areamodel11);
        List<String> faceTo = new ArrayList<String>();
        faceTo.add("朝东");
        faceTo.add("朝南");
        faceTo.add("朝西");
        faceTo.add("朝北");
        faceTo.add("东南");
        faceTo.add("东北");
        faceTo.add("西南");
        faceTo.add("西北");
        GridListModel faceToModel = new GridListModel();
        faceToModel.setTitle("朝向");
        faceToModel.setList(faceTo);
        data.add(faceToModel);
        List<String> wmodel = new ArrayList<String>();
        wmodel.add("毛坯");
        wmodel.add("普装");
        wmodel.add("精装");
        wmodel.add("豪装");

        GridListModel wmodel1 = new GridListModel();
        wmodel1.setTitle("装修");
        wmodel1.setList(wmodel);
        data.add(wmodel1);

        // The finished view carries the listener, just like the other grid builders.
        View view = new FilterGridView(mContext).setData(data)
                .setOnFilterDoneListener(listener).build();
        return view;
    }

    /**
     * 创建面积、朝向、装修的表格筛选
     *
     * @param mContext
     *            上下文
     */
    public static View createRecommendDoubleGrid(Context mContext,
                                                 OnFilterDoneListener listener) {
        // This grid has three sections: area, orientation and decoration, with the same options as
        // the larger grids.
        List<GridListModel> data = new ArrayList<GridListModel>();

        List<String> area = new ArrayList<String>();
        area.add("50m²以下");
        area.add("50-70m²");
        area.add("70-90m²");
        area.add("90-120m²");
        area.add("120-150m²");
        area.add("150-200m²");
        area.add("200-300m²");
        area.add("300m²以上");
        GridListModel areamodel = new GridListModel();
        areamodel.setTitle("面积");
        areamodel.setList(area);
        data.add(areamodel);
        List<String> faceTo = new ArrayList<String>();
        faceTo.add("朝东");
        faceTo.add("朝南");
        faceTo.add("朝西");
        faceTo.add("朝北");
        faceTo.add("东南");
        faceTo.add("东北");
        faceTo.add("西南");
        faceTo.add("西北");
        GridListModel faceToModel = new GridListModel();
        faceToModel.setTitle("朝向");
        faceToModel.setList(faceTo);
        data.add(faceToModel);
        List<String> wmodel = new ArrayList<String>();
        wmodel.add("毛坯");
        wmodel.add("普装");
        wmodel.add("精装");
        wmodel.add("豪装");

        GridListModel wmodel1 = new GridListModel();
        wmodel1.setTitle("装修");
        wmodel1.setList(wmodel);
        data.add(wmodel1);

        // Building works exactly as in the other grid builders.
        View view = new FilterGridView(mContext).setData(data)
                .setOnFilterDoneListener(listener).build();
        return view;
    }

    /**
     * 创建朝向、装修的表格筛选
     *
     * @param mContext
     *            上下文
     */
    public static View createRentRecommendDoubleGrid(Context mContext,
                                                 OnFilterDoneListener listener) {
        // This grid has only the orientation and decoration sections; there is no area section.
        List<GridListModel> data = new ArrayList<GridListModel>();
        List<String> faceTo = new ArrayList<String>();
        faceTo.add("朝东");
        faceTo.add("朝南");
        faceTo.add("朝西");
        faceTo.add("朝北");
        faceTo.add("东南");
        faceTo.add("东北");
        faceTo.add("西南");
        faceTo.add("西北");
        GridListModel faceToModel = new GridListModel();
        faceToModel.setTitle("朝向");
        faceToModel.setList(faceTo);
        data.add(faceToModel);
        List<String> wmodel = new ArrayList<String>();
        wmodel.add("毛坯");
        wmodel.add("普装");
        wmodel.add("精装");
        wmodel.add("豪装");

        GridListModel wmodel1 = new GridListModel();
        wmodel1.setTitle("装修");
        wmodel1.setList(wmodel);
        data.add(wmodel1);

        // The two-section list goes to FilterGridView the same way as the larger ones.
        View view = new FilterGridView(mContext).setData(data)
                .setOnFilterDoneListener(listener).build();
        return view;
    }

    /**
     * 创建附近房源的表格筛选
     *
     * @param mContext
     *            上下文
     */
    public static View createMapGrid(Context mContext,
                                     OnFilterDoneListener listener) {
        // This grid has four sections. It opens with 可见范围, whose only option is 部分可见.
        List<GridListModel> data = new ArrayList<GridListModel>();

        List<String> visibility = new ArrayList<String>();
        visibility.add("部分可见");
        GridListModel visibilitymodel = new GridListModel();
        visibilitymodel.setTitle("可见范围");
        visibilitymodel.setList(visibility);
        data.add(visibilitymodel);

        List<String> area = new ArrayList<String>();
        area.add("50m²以下");
        area.add("50-70m²");
        area.add("70-90m²");
        area.add("90-120m²");
        area.add("120-150m²");
        area.add("150-200m²");
        area.add("200-300m²");
        area.add("300m²以上");
        GridListModel areamodel = new GridListModel();
        areamodel.setTitle("面积");
        areamodel.setList(area);
        data.add(areamodel);
        List<String> faceTo = new ArrayList<String>();
        faceTo.add("朝东");
        faceTo.add("朝南");
        faceTo.add("朝西");
        faceTo.add("朝北");
        faceTo.add("东南");
        faceTo.add("东北");
        faceTo.add("西南");
        faceTo.add("西北");
        GridListModel faceToModel = new GridListModel();
        faceToModel.setTitle("朝向");
        faceToModel.setList(faceTo);
        data.add(faceToModel);
        List<String> wmodel = new ArrayList<String>();
        wmodel.add("毛坯");
        wmodel.add("普装");
        wmodel.add("精装");
        wmodel.add("豪装");

        GridListModel wmodel1 = new GridListModel();
        wmodel1.setTitle("装修");
        wmodel1.setList(wmodel);
        data.add(wmodel1);

        // The finished view carries the listener, as in the other builders.
        View view = new FilterGridView(mContext).setData(data)
                .setOnFilterDoneListener(listener).build();
        return view;
    }

    /**
     * 创建合作范围、面积、朝向、装修的表格筛选
     *
     * @param mContext
     *            上下文
     */
    public static View createBetterDoubleGrid(Context mContext,
                                              OnFilterDoneListener listener) {
        // This grid has four sections. 合作范围 comes first, followed by the shared area, orientation
        // and decoration options.
        List<GridListModel> data = new ArrayList<>();
        List<String> indoor = new ArrayList<String>();
        indoor.add("门店内合作");
        indoor.add("公司内合作");
        GridListModel areamodel1 = new GridListModel();
        areamodel1.setTitle("合作范围");
        areamodel1.setList(indoor);
        data.add(areamodel1);

        List<String> area = new ArrayList<String>();
        area.add("50m²以下");
        area.add("50-70m²");
        area.add("70-90m²");
        area.add("90-120m²");
        area.add("120-150m²");
        area.add("150-200m²");
        area.add("200-300m²");
        area.add("300m²以上");
        GridListModel areamodel = new GridListModel();
        areamodel.setTitle("面积");
        areamodel.setList(area);
        data.add(areamodel);
        List<String> faceTo = new ArrayList<String>();
        faceTo.add("朝东");
        faceTo.add("朝南");
        faceTo.add("朝西");
        faceTo.add("朝北");
        faceTo.add("东南");
        faceTo.add("东北");
        faceTo.add("西南");
        faceTo.add("西北");
        GridListModel faceToModel = new GridListModel();
        faceToModel.setTitle("朝向");
        faceToModel.setList(faceTo);
        data.add(faceToModel);
        List<String> wmodel = new ArrayList<String>();
        wmodel.add("毛坯");
        wmodel.add("普装");
        wmodel.add("精装");
        wmodel.add("豪装");

        GridListModel wmodel1 = new GridListModel();
        wmodel1.setTitle("装修");
        wmodel1.setList(wmodel);
        data.add(wmodel1);

        View view = new FilterGridView(mContext).setData(data)
                .setOnFilterDoneListener(listener).build();
        return view;
    }

    /**
     * 创建带一个列表的筛选布局 1代表售价，2代表户型
     *
     * @param mContext
     *            上下文
     * @param listItems
     *            列表数据
     */
    public static View createSingleListView(Context mContext,
                                            OnFilterDoneListener listener, final List<String> listItems,
                                            int checkedPosition, final String title) {
        // This builds a one-column list. The adapter shows each string as-is with 15 dp padding on
        // the left, top and bottom, and no right padding.
        SingleListView<String> slv = new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {

                    @Override
                    protected void initCheckedTextView(
                            FilterCheckedTextView itemView) {
                        int padding = UIUtil.dp(mContext, 15);
                        itemView.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(String string) {
                        return string;
                    }
                }).onItemClick(new OnFilterItemClickListener<String>() {

                    @Override
                    public void onItemClick(String item) {
                        // The title chooses the code. 售价, 预算, 租金 and 租金预算 report 1, and 户型 and
                        // 意向户型 report 2, each with the clicked text. Any other title gives no
                        // callback at all.
                        if (title.equals("售价") || title.equals("预算")
                                || title.equals("租金") || title.equals("租金预算")) {
                            listener.onFilterDone(1, title, item);
                        } else if (title.equals("户型") || title.equals("意向户型")) {
                            listener.onFilterDone(2, title, item);
                        }
                    }
                });
        // 设置单列表数据，不默认选中
        slv.setList(listItems, -1);
        // The list starts with no row checked, and listItems is shown in the order given.
        return slv;
    }

    /**
     * 创建双列表的筛选布局
     *
     * @param mContext
     *            上下文
     */
    public static View createDoubleListView(Context mContext,
                                            final OnFilterDoneListener listener) {
        // The left column shows FilterType entries by their desc. The right column shows the child
        // strings of whichever left entry was clicked.
        final DoubleListView<FilterType, String> dlv = new DoubleListView<FilterType, String>(
                mContext)
                // 设置左列表Adapter
                .leftAdapter(new SimpleTextAdapter<FilterType>(null, mContext) {

                    @Override
                    public String provideText(FilterType filterType) {
                        return filterType.desc;
                    }

                    @Override
                    protected void initCheckedTextView(
                            FilterCheckedTextView itemView) {
                        // Left rows are indented 44 dp. Right rows are indented 30 dp and get a
                        // white background, against the shaded left column.
                        itemView.setPadding(UIUtil.dp(mContext, 44),
                                UIUtil.dp(mContext, 15), 0,
                                UIUtil.dp(mContext, 15));
                    }

                })
                // 设置右列表Adapter
                .rightAdapter(
                        new SimpleTextAdapter<String>(null, mContext) {

                            @Override
                            protected void initCheckedTextView(
                                    FilterCheckedTextView itemView) {
                                itemView.setPadding(UIUtil.dp(mContext, 30),
                                        UIUtil.dp(mContext, 15), 0,
                                        UIUtil.dp(mContext, 15));
                                itemView.setBackgroundResource(android.R.color.white);
                            }

                            @Override
                            public String provideText(String string) {
                                return string;
                            }
                        })
                // 设置左列表点击事件
                .onLeftItemClickListener(
                        new DoubleListView.OnLeftItemClickListener<FilterType, String>() {

                            @Override
                            public List<String> provideRightList(
                                    FilterType item, int position) {
                                List<String> cities = item.child;
                                // A click on the first left row reports (0, "不限", "不限") at once,
                                // without waiting for a right-column click. Its child list is
                                // still returned and shown.
                                if (position == 0) {
                                    listener.onFilterDone(0, "不限", "不限");
                                }
                                return cities;
                            }
                        })
                // 设置右列表点击事件
                .onRightItemClickListener(
                        new DoubleListView.OnRightItemClickListener<FilterType, String>() {

                            @Override
                            public void onRightItemClick(FilterType item,
                                                         String string) {
                                // A right-column click reports code 0 with the parent's desc and
                                // the clicked string.
                                listener.onFilterDone(0, item.desc, string);
                            }
                        });

        // 设置左列表数据，并默认选中第一行
        dlv.setLeftList(Constant.lstOfRegion, 0);
        // 设置右列表数据，不默认选中
        dlv.setRightList(Constant.lstOfRegion.get(0).child, -1);
        // 设置左列表背景色
        dlv.getLeftListView().setBackgroundColor(
                mContext.getResources().getColor(R.color.b_c_fafafa));
        // Before returning, the left list is filled from Constant.lstOfRegion with row 0 checked,
        // and the right list from row 0's children with nothing checked. The get(0) call requires
        // lstOfRegion to be non-empty.
        return dlv;
    }

    /**
     * 设置窗口背景透明度
     *
     * @param activity
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        // Changing the copied attributes has no effect on its own. setAttributes must be called to
        // apply the new alpha to the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);

    }

    /**
     * 验证手机号码
     */
    public static boolean isMobileNO(String mobiles) {
        // Null or empty input returns false before the regex is tried.
        if (TextUtils.isEmpty(mobiles))
            return false;
        // matches() must cover the whole string: 11 digits, starting with 1 and then 3 through 9.
        return mobiles.matches("[1][3-9]\\d{9}");
    }

    /**
     * 检查当前app设备是否有权限
     *
     * @param content
     *            上下文
     * @param permission
     *            权限
     * @return 有 : true 无: false
     */
    public static boolean checkPermission(Context content,
                                          @NonNull String permission) {
        // Only a result equal to PERMISSION_GRANTED counts. Any other value from
        // ActivityCompat.checkSelfPermission returns false.
        int granted = PackageManager.PERMISSION_GRANTED; // 表示有申请权限,-1表示未申请
        int result = ActivityCompat.checkSelfPermission(content, permission);
        if (result == granted) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps a floor to the ten-floor band that contains it, with 0 giving an empty string. Floor 23
     * gives "21-30层", floor 30 also gives "21-30层", and floor 1 gives "1-10层".
     */
    public static String getFloor(int floor) {
        String returnFloor = "";
        if (floor == 0) {
            return returnFloor;
        }
        int maxFloor = floor;
        // The upper bound rounds up to the next multiple of ten, or stays put if floor already is
        // one.
        while (maxFloor % 10 != 0) {
            maxFloor++;
        }
        // Starting one below floor makes an exact multiple of ten fall in the band below it. For
        // 30: 29 counts down to 20, plus 1 gives 21. For -5: the bounds become 0 and -9, giving
        // "-9-0层".
        int minFloor = floor - 1;
        while (minFloor % 10 != 0) {
            minFloor--;
        }
        minFloor = minFloor + 1;
        returnFloor = minFloor + "-" + maxFloor + "层";
        return returnFloor;
    }
}
