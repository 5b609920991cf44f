package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.AppCollectHouse;

/**
 * Paged AppCollectHouse rows: {code, message, data: {data: [...], total}}.
 */
public class CollectPageResult extends BaseApiResult<PageData<AppCollectHouse>> {
}
