package srba.siss.jyt.jytadmin.bean;

/**
 * Notice record of the message list; no field is read by the app.
 */
public class AppNoticeRecord {
}
