package srba.siss.jyt.jytadmin.bean.result;

/**
 * Server envelope for one object: code 200 is success, message tells a failure.
 */
public class BaseApiResult<T> {

    private int code;
    private String message;
    /**
     * data may be null even with code 200, as the buyer-confirm call shows.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
