package srba.siss.jyt.jytadmin;

/**
 * Holds permission name constants as public static final strings, so callers can refer to them
 * without hard-coding the text.
 */
public final class Manifest {
  public static final class permission {
    /**
     * The permission of event bridge.
     */
    public static final String bridge = "srba.siss.jyt.jytadmin.andpermission.bridge";
  }
}
