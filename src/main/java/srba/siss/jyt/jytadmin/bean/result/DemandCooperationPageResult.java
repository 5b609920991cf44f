package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.DemandCooperationBean;

/**
 * Paged DemandCooperationBean rows: {code, message, data: {data: [...], total}}.
 */
public class DemandCooperationPageResult extends BaseApiResult<PageData<DemandCooperationBean>> {
}
