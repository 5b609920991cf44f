package srba.siss.jyt.jytadmin.bean;

/**
 * Viewing appointment of a renter, with the flat to see.
 */
public class RentTakeLookAppointment {

    private String id;
    private String takelookDate;
    private int state;
    /**
     * Nothing here guarantees a flat, so check for null before use.
     */
    private LeaseResource lease;

    public String getId() {
        return id;
    }

    public String getTakelookDate() {
        return takelookDate;
    }

    public int getState() {
        return state;
    }

    public LeaseResource getLease() {
        return lease;
    }
}
