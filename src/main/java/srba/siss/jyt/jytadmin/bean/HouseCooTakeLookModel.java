package srba.siss.jyt.jytadmin.bean;

/**
 * Viewing detail of a house cooperation; same fields as HouseTakeLookDetail.
 */
public class HouseCooTakeLookModel extends HouseTakeLookDetail {
}
