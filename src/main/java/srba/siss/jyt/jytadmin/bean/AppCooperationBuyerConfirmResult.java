package srba.siss.jyt.jytadmin.bean;

/**
 * Buyer confirmation of a house cooperation; no field is read by the app.
 */
public class AppCooperationBuyerConfirmResult {
}
