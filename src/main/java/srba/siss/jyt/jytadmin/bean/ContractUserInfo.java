package srba.siss.jyt.jytadmin.bean;

/**
 * Renter data for a commission contract; no field is read by the app.
 */
public class ContractUserInfo {
}
