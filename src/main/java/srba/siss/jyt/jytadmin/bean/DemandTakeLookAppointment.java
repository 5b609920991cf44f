package srba.siss.jyt.jytadmin.bean;

/**
 * Viewing appointment of a buyer, with the house to see.
 */
public class DemandTakeLookAppointment {

    private String takelookDate;
    private int state;
    /**
     * Nothing here guarantees a house, so check for null before reading its fields.
     */
    private HouseResource house;

    public String getTakelookDate() {
        return takelookDate;
    }

    public int getState() {
        return state;
    }

    public HouseResource getHouse() {
        return house;
    }
}
