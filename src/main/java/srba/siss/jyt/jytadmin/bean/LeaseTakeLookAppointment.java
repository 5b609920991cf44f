/*
 * Holds one viewing appointment for a flat to let: its id, the renter's name, the date as a
 * string, and a state int. Only getters exist.
 */
package srba.siss.jyt.jytadmin.bean;

/**
 * Viewing appointment of a flat to let.
 */
public class LeaseTakeLookAppointment {

    private String id;
    private String renterName;
    private String takelookDate;
    /**
     * state reads 0 when absent. This class gives none of its values a meaning.
     */
    private int state;

    public String getId() {
        return id;
    }

    public String getRenterName() {
        return renterName;
    }

    public String getTakelookDate() {
        return takelookDate;
    }

    public int getState() {
        return state;
    }
}
