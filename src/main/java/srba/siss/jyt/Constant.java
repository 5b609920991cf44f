/*
 * Holds app-wide constants: base URLs for the backend and web services, key strings for passing
 * values by name, numeric codes for business states, cooperation kinds and contract types, and two
 * static filter lists. The region list exists from class load but is empty, and the loan-term list
 * is null, until init() runs. init() rebuilds both, so any code that reads lstOfRegion or
 * lstOfLoanTerm needs init() to have been called first.
 */
package srba.siss.jyt;

import java.util.ArrayList;
import java.util.List;

import srba.siss.jyt.jytadmin.bean.FilterType;

public class Constant {
	/**
	 * Each host constant ends with a slash, so a path appended to it should not start with one, or
	 * the URL gets a double slash.
	 */
	public static final String HOST = "http://api.backend.example/jytbusiness/";
	public static final String ISLOGIN = "isLogin";
	public static final String FIRSTLOGIN = "firstLogin";
	public static final String USERNAME = "username";
	public static final String PASSWORD = "password";
	public static final String KEYWORD = "keyword";
	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String OPERATION = "operation";
	public static final int HISTORY = 2;
	
	public static final String SOBID = "sobId";
	public static final String SOID = "soId";
	public static final String CODE = "code";
	public static final String IMID = "imId";
	public static final String ORGID = "orgId";
	
	//合作方式
	public static final String COOPERATION = "cooperation";
	
	//房源类型
	public static final String HOUSETYPE = "houseType";
	
	//出租类型
	public static final String RENTTYPE = "rentType";
	
	//租赁类型
	public static final String LEASETYPE = "leaseType";
	
	//需求类型
	public static final String DEMANDTYPE = "demandType";
	
	//带看情况
	public static final String DEMANDTAKELOOK = "demandTakeLook";
	/**
	 * The lease and rent take-look keys sit beside DEMANDTAKELOOK, giving one key per business
	 * kind.
	 */
	public static final String LEASETAKELOOK = "leaseTakeLook";
	public static final String RENTTAKELOOK = "rentTakeLook";
	
	//合作类型
	public static final String COOPERATIONTYPE = "cooperation_type";
	
	
	//区域筛选与贷款年限
	public static List<FilterType> lstOfRegion = new ArrayList<FilterType>();
	/**
	 * Left null until init() assigns it, whereas lstOfRegion is created at class load and only
	 * filled later.
	 */
	public static List<String> lstOfLoanTerm;
	
	public static final String USER_HOST = "http://api.backend.example/user/";
	public static final String BASIC_HOST = "http://api.backend.example/basic/";
	public static final String GATEWAY_HOST = "http://api.backend.example/";
	public static final String CREDIT_HOST = "http://api.backend.example/credit/";
	public static final String FILE_HOST = "http://fs.backend.example/";
	
	public static final String WEB_HOST = "http://web.portal.example/";
	public static final String USER_WEB_HOST = "http://m.portal.example/";
	public static final String PERSON_HOST = "http://m.agency.example/";
	
	//业务状态 
	public static final int UPDATE = 1;
	public static final int DELETE = 2;
	public static final int INSERT = 3;
	
	//业务类型
	public static final String BUSINESS_TYPE = "businessType";
	public static final String CONTRACT_TYPE = "contractType";
	
	/**
	 * The house kind is 1 and the demand kind is 2, so a check against one of them must not assume
	 * the other order.
	 */
	public static final int DEMAND_COOPERATION = 2;
	public static final int HOUSE_COOPERATION = 1;
	
	/**
	 * Contract-type codes are all in the 1001–1017 range, and no two constants share a value, so
	 * each code maps back to exactly one constant.
	 */
	public static final int DEMAND_COMMISSION_CONTRACT = 1001;
	public static final int HOUSE_COMMISSION_CONTRACT = 1003;
	public static final int INTERMEDIARY_CONTRACT = 1004;
	public static final int BUSINESS_CONTRACT = 1005;
	public static final int BUYER_IMPO_NOTI = 1006;
	public static final int SELLER_IMPO_NOTI = 1007;
	public static final int HOUSE_STATUS_MANUAL = 1008;
	public static final int LEASE_COMMISSION_CONTRACT = 1009;
	public static final int RENT_COMMISSION_CONTRACT = 1010;
	public static final int LEASE_STATUS_MANUAL = 1011;
	public static final int LEASE_CONTRACT = 1012;
	public static final int HOUSE_BUSINESS_CONTRACT = 1013;
	public static final int COOPERATION_CONTRACT = 1014;
	public static final int COOPERATION_MIDDLE_CONTRACT = 1015;
	public static final int COOPERATION_BUSINESS_CONTRACT = 1016;
	public static final int LEASE_BEIAN = 1017;
	
	//业务ID
	public static final String SAID = "saId";
	/**
	 * The key string here is "atlrId", which differs from the constant's name, so lookups must use
	 * the string value.
	 */
	public static final String LTLRID = "atlrId";
	public static final String ARID = "arId";
	public static final String ACBID = "acbId";
	public static final String ABPID = "abpId";
	public static final String ALID = "alId";
	public static final String ABDID = "abdId";
	public static final String ALRID = "alrId";
	public static final String ARBPID = "arbpId";
	public static final String ARRID = "arrId";
	public static final String AHBPID = "ahbpId";
	public static final String ALBPID = "albpId";
	public static final String ADBPID = "adbpId";
	public static final String SPID = "spId";
	public static final String AHCRID = "ahcrId";
	public static final String ADCRID = "adcrId";
	public static final String AHRID = "ahrId";
	
	public static final int SEARCH_HOUSE = 1;
	
	/**
	 * The DETAIL_* values 1 to 4 are meant to be stored under the DETAIL_TYPE key to choose how a
	 * detail view is opened.
	 */
	public static final int DETAIL_NORMAL = 1;
	public static final int DETAIL_RECOMMEND = 2;
	public static final int DETAIL_BUSINESS = 3;
	public static final int DETAIL_REQUEST = 4;
	public static final String DETAIL_TYPE = "detailType";
	
	public static final String ISAGREEAGREEMENT = "isAgreeAgreement";
	
	/**
	 * The start and end date keys are separate strings, so a date range needs both to be set.
	 */
	public static final String ENDDATE = "endDate";
	public static final String STARTDATE = "startDate";
	
	//评论系统
	public static final String STARLEVEL = "star_level";
	public static final String LOGO = "logo";
	
	public static final int AGREE = 4;
	
	
	/**
	 * Fills the region list and the loan-term list; calling it again fills them anew.
	 */
	public static void init(){
		// Clearing first stops repeated calls from appending duplicate regions, and it keeps the
		// same list object, so references taken earlier see the rebuilt contents.
		lstOfRegion.clear();
		FilterType filter = new FilterType();
		filter.desc = "不限";
		// The leading "不限" entry gets no child list, unlike each district added after it, so code
		// reading child must handle that first entry.
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "罗湖区";
		// Each district gets a fresh ArrayList so the filters never share a child list. Every
		// child list starts with "不限", so index 0 is the no-restriction choice at both levels.
		List<String> arr = new ArrayList<String>();
		arr.add("不限");
		arr.add("黄贝"); 
		arr.add("桂园");
		arr.add("东门");
		arr.add("翠竹");
		arr.add("东晓");
		arr.add("南湖");
		arr.add("笋岗");
		arr.add("东湖");
		arr.add("莲塘");
		arr.add("清水河");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "福田区";
		arr = new ArrayList<String>();
		arr.add("不限");
		arr.add("沙头");
		arr.add("南园");
		arr.add("园岭");
		arr.add("华富");
		arr.add("福田");
		arr.add("梅林");
		arr.add("香蜜湖");
		arr.add("莲花");
		arr.add("福保");
		arr.add("华强北");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "南山区";
		arr = new ArrayList<String>();
		arr.add("不限");
		arr.add("南头");
		arr.add("南山");
		arr.add("沙河");
		arr.add("西丽");
		arr.add("蛇口");
		arr.add("招商");
		arr.add("粤海");
		arr.add("桃源");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "盐田区";
		arr = new ArrayList<String>();
		arr.add("不限");
		arr.add("海山");
		arr.add("盐田");
		arr.add("海沙");
		arr.add("沙头角");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "宝安区";
		arr = new ArrayList<String>();
		arr.add("不限");
		arr.add("新安");
		arr.add("西乡");
		arr.add("福永");
		arr.add("沙井");
		arr.add("松岗");
		arr.add("石岩");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		// The new-district entries (光明新区, 大鹏新区) have only two or three sub-areas plus "不限", so
		// child list sizes vary from 3 to 11.
		filter.desc = "光明新区";
		arr = new ArrayList<String>();
		arr.add("不限"); 
		arr.add("光明");
		arr.add("公明");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "龙岗区";
		arr = new ArrayList<String>();
		arr.add("不限"); 
		arr.add("平湖");
		arr.add("布吉");
		arr.add("坂田");
		arr.add("南湾");
		arr.add("横岗");
		arr.add("龙城");
		arr.add("龙岗");
		arr.add("坪地");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "大鹏新区";
		arr = new ArrayList<String>();
		arr.add("不限");
		arr.add("葵冲");
		arr.add("大鹏");
		arr.add("南澳");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "龙华区";
		arr = new ArrayList<String>();
		arr.add("不限");
		arr.add("民治");
		arr.add("龙华");
		arr.add("大浪");
		arr.add("观湖");
		arr.add("福城");
		arr.add("观澜");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		filter = new FilterType();
		filter.desc = "坪山区";
		arr = new ArrayList<String>();
		arr.add("不限");
		arr.add("坪山");
		arr.add("坑梓");
		filter.child = arr;
		lstOfRegion.add(filter);
		
		// Unlike the region list, this list is replaced rather than cleared, so a reference taken
		// before a later init() keeps the old list.
		lstOfLoanTerm = new ArrayList<String>();
		// The loop runs from 1 to 30 inclusive, giving 30 entries. Index i-1 holds i years, e.g.
		// index 0 is "1年" and index 29 is "30年".
		for(int i = 1; i <= 30; i++){
			lstOfLoanTerm.add(i + "年");
		}
	}
}
