package srba.siss.jyt.jytadmin.bean;

/**
 * Take-look detail of a demand cooperation; no field is read by the app.
 */
public class DemandCooTakeLookModel {
}
