/*
 * Holds one viewing record of a renter: the record id, the date, the landlord's and renter's
 * states, photo list, and the flat that was seen. It is Serializable, so the LeaseResource it
 * holds must be serializable too, or writing fails with NotSerializableException.
 */
package srba.siss.jyt.jytadmin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Viewing record of a renter, with the flat that was seen.
 */
public class RentTakelookRecord implements Serializable {

    /**
     * The UID is fixed at 1, so older serialized copies still load after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String ltlrId;
    private String takelookDate;
    /**
     * The landlord and renter states are separate ints that each read 0 when absent. Nothing here
     * ties one to the other.
     */
    private int landlordState;//房东状态
    private int renterState;//租客状态
    /**
     * The image list stays null when absent, so check it before iterating.
     */
    private List<String> image;
    private LeaseResource lease;

    public String getLtlrId() {
        return ltlrId;
    }

    public String getTakelookDate() {
        return takelookDate;
    }

    public int getLandlordState() {
        return landlordState;
    }

    public int getRenterState() {
        return renterState;
    }

    public List<String> getImage() {
        return image;
    }

    public LeaseResource getLease() {
        return lease;
    }
}
