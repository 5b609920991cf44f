package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.RentBusinessResource;

/**
 * Paged RentBusinessResource rows: {code, message, data: {data: [...], total}}.
 */
public class RentPageResult extends BaseApiResult<PageData<RentBusinessResource>> {
}
