package srba.siss.jyt.jytadmin.bean;

/**
 * Take-look record of a demand cooperation; no field is read by the app.
 */
public class DemandCooperationTakeLookRecord {
}
