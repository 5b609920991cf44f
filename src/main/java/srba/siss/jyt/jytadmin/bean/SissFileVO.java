package srba.siss.jyt.jytadmin.bean;

/**
 * Uploaded file or generated contract PDF; no field is read by the app.
 */
public class SissFileVO {
}
