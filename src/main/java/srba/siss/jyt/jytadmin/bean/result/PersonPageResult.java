package srba.siss.jyt.jytadmin.bean.result;

import srba.siss.jyt.jytadmin.bean.Person;

/**
 * Paged brokers, without envelope: {data: [...], total}.
 */
public class PersonPageResult extends PageData<Person> {
}
