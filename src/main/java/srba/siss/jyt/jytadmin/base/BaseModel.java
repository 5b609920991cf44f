package srba.siss.jyt.jytadmin.base;

/**
 * Marker for the models of the MVP contracts; each contract's Model declares its own requests.
 */
public interface BaseModel {
}
