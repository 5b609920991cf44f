package srba.siss.jyt.jytadmin.base;

/**
 * Marker for the views of the MVP contracts; each contract's View declares its own callbacks.
 */
public interface BaseView {
}
