package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.HouseResource;

/**
 * Paged HouseResource rows: {code, message, data: {data: [...], total}}.
 */
public class PageResult extends BaseApiResult<PageData<HouseResource>> {
}
