/*
 * Defines three fixed step lists for app progress tracking (house cooperation, demand and house),
 * each constant pairing a Chinese label with an integer code and a sort string. The static lookups
 * in each enum scan values() in declaration order and translate between label and code, returning
 * null when nothing matches. Codes are only unique within one enum; the same label, such as 居间合同,
 * carries a different code in each list.
 */
package srba.siss.jyt.jytadmin.util;

public class AppEnumUtil {
    
    
    
    /**
     * Six cooperation steps coded 1 to 6; in every constant sort_num is the same number as
     * dict_value, written as text.
     */
    public enum APP_HOUSE_COOPERATION_PROGRESS {
        FABU("发布房源合作",1,"1"),
        XIEYI("合作协议",2,"2"),
        KANFANG("看房",3,"3"),
        JUJIAN("居间合同",4,"4"),
        MAIMAI("买卖合同",5,"5"),
        PINGJIA("服务评价",6,"6");
        // 成员变量
        private String dict_name;
        /**
         * Only this field is matched by getNameByValue, so a code outside 1..6 finds no constant.
         */
        private Integer dict_value;
        /**
         * Kept alongside the code but read by none of the lookups here.
         */
        private String sort_num;
        //枚举id
        public static final String enumId = "APP_HOUSE_COOPERATION_PROGRESS";
        //说明
        public static final String enumDesc = "房源合作进度";
        // 构造方法
        APP_HOUSE_COOPERATION_PROGRESS(String name, Integer value, String sort){
            this.dict_name = name;
            this.dict_value = value;
            this.sort_num = sort;
        }
        public String getDict_name() {
            return dict_name;
        }
        /**
         * Enum constants are process-wide singletons, so any setter call changes the label or code
         * that every later lookup sees.
         */
        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }
        public Integer getDict_value() {
            return dict_value;
        }
        public void setDict_value(Integer dict_value) {
            this.dict_value = dict_value;
        }
        public String getSort_num() {
            return sort_num;
        }
        public void setSort_num(String sort_num) {
            this.sort_num = sort_num;
        }
        /**
         * The string is parsed first, so a null or non-numeric value throws NumberFormatException
         * before the scan; for example "3" yields 看房 and "7" yields null.
         */
        public static String getNameByValue(String value) {
            int num = Integer.valueOf(value);
            for(APP_HOUSE_COOPERATION_PROGRESS progress : APP_HOUSE_COOPERATION_PROGRESS.values()) {
                if(progress.getDict_value().intValue() == num) {
                    return progress.getDict_name();
                }
            }
            return null;
        }

        
    }
    
    
    
    /**
     * Twelve demand steps coded 1 to 12, with sort_num matching dict_value as text.
     */
    public enum APP_DEMAND_PROGRESS {
        MAIFANG("买房详情",1,"1"),
        SHIMING("实名认证",2,"2"),
        WEITUO("委托合同",3,"3"),
        KANFANG("看房记录",4,"4"),
        BUYERIMPO("买房告知书",5,"5"),
        JUJIAN("居间合同",6,"6"),
        YONGJIN("佣金监管",7,"7"),
        DINGJIN("定金监管",8,"8"),
        MAIMAI("买卖合同",9,"9"),
        SHOUWEN("收文",10,"10"),
        JIEDONG("解冻监管资金",11,"11"),
        PINGJIA("服务评价",12,"12");
        // 成员变量
        private String dict_name;
        private Integer dict_value;
        private String sort_num;
        //枚举id
        public static final String enumId = "APP_DEMAND_PROGRESS";
        //说明
        public static final String enumDesc = "客源进度";
        // 构造方法
        APP_DEMAND_PROGRESS(String name, Integer value, String sort){
            this.dict_name = name;
            this.dict_value = value;
            this.sort_num = sort;
        }
        public String getDict_name() {
            return dict_name;
        }
        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }
        public Integer getDict_value() {
            return dict_value;
        }
        public void setDict_value(Integer dict_value) {
            this.dict_value = dict_value;
        }
        public String getSort_num() {
            return sort_num;
        }
        public void setSort_num(String sort_num) {
            this.sort_num = sort_num;
        }
        
        /**
         * Matches the label exactly and case-sensitively, then returns the code as a string:
         * "居间合同" gives "6" here, whereas the cooperation enum codes that label 4. A null or
         * unknown name gives null.
         */
        public static String getValueByName(String name) {
            for(APP_DEMAND_PROGRESS progress : APP_DEMAND_PROGRESS.values()) {
                if(progress.getDict_name().equals(name)) {
                    return progress.getDict_value().toString();
                }
            }
            return null;
        }
        
        /**
         * Same parse-then-scan as the cooperation lookup, over 1..12; "10" gives 收文, and a
         * non-numeric value throws NumberFormatException.
         */
        public static String getNameByValue(String value) {
            int num = Integer.valueOf(value);
            for(APP_DEMAND_PROGRESS progress : APP_DEMAND_PROGRESS.values()) {
                if(progress.getDict_value().intValue() == num) {
                    return progress.getDict_name();
                }
            }
            return null;
        }

        
        
        
    }
    
    
    
    
    
    
    
	/**
	 * Twelve house steps; constant identifiers do not follow their labels (SELLERIMPO holds 居间合同
	 * with code 6), so callers should rely on dict_name and dict_value.
	 */
	public enum APP_HOUSE_PROGRESS {
		TUIJIAN("卖房详情",1,"1"),
		WEITUO("产权认证",2,"2"),
		SHUOMINGSHU("委托合同",3,"3"),
		KANFANG("客户看房",4,"4"),
		GMYX("卖房重要事项告知书",5,"5"),
		SELLERIMPO("居间合同",6,"6"),
		BUYERIMPO("佣金监管",7,"7"),
		JUJIAN("定金监管",8,"8"),
		MAIMAI("买卖合同",9,"9"),
		WANGQIAN("收文",10,"10"),
		JIEDONG("解冻监管资金",11,"11"),
		PINGJIA("服务评价",12,"12");

		// 成员变量
		private String dict_name;
		private Integer dict_value;
		private String sort_num;
		//枚举id
		public static final String enumId = "APP_HOUSE_PROGRESS";
		//说明
		public static final String enumDesc = "房源进度";
		// 构造方法
		APP_HOUSE_PROGRESS(String name, Integer value, String sort){
			this.dict_name = name;
			this.dict_value = value;
			this.sort_num = sort;
		}
		public String getDict_name() {
			return dict_name;
		}
		public void setDict_name(String dict_name) {
			this.dict_name = dict_name;
		}
		public Integer getDict_value() {
			return dict_value;
		}
		public void setDict_value(Integer dict_value) {
			this.dict_value = dict_value;
		}
		public String getSort_num() {
			return sort_num;
		}
		public void setSort_num(String sort_num) {
			this.sort_num = sort_num;
		}

		/**
		 * For example "9" resolves to 买卖合同 and "13" to null.
		 */
		public static String getNameByValue(String value) {
			int num = Integer.valueOf(value);
			for(APP_HOUSE_PROGRESS progress : APP_HOUSE_PROGRESS.values()) {
				if(progress.getDict_value().intValue() == num) {
					return progress.getDict_name();
				}
			}
			return null;
		}

		/**
		 * Returns the code as a String, not an Integer: "卖房详情" gives "1".
		 */
		public static String getValueByName(String name) {
			for(APP_HOUSE_PROGRESS progress : APP_HOUSE_PROGRESS.values()) {
				if(progress.getDict_name().equals(name)) {
					return progress.getDict_value().toString();
				}
			}
			return null;
		}

	}

}
