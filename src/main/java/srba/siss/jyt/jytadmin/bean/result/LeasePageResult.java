package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.LeaseBusinessResource;

/**
 * Paged LeaseBusinessResource rows: {code, message, data: {data: [...], total}}.
 */
public class LeasePageResult extends BaseApiResult<PageData<LeaseBusinessResource>> {
}
