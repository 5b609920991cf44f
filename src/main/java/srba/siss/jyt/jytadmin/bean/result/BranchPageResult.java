package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.Branch;

/**
 * Paged branches, without envelope: {data: [...], total}.
 */
public class BranchPageResult extends PageData<Branch> {
}
