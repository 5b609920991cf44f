package srba.siss.jyt.jytadmin.bean.result;

import java.util.List;

/**
 * Server envelope for a list: code 200 is success, message tells a failure.
 */
public class BaseResult<T> {

    private int code;
    private String message;
    /**
     * The list itself may be null, not just empty. Guard both before iterating.
     */
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
