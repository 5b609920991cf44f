/*
 * Public-field holder for a description and a list of child category strings.
 */
package srba.siss.jyt.jytadmin.bean;

import java.util.List;

public class FilterType {
	public List<String> child;//子分类
	public String desc;
	
}
