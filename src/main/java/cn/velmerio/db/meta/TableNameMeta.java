/*
 * Maps each table of the CSearch MySQL database to a fixed numeric id and its table name.
 * getByName does a reverse lookup from a table name back to its constant, and main prints every
 * name and then one sample lookup.
 */
package cn.velmerio.db.meta;

/**
 * 
 * 功能说明：CSearch Mysql 数据库的具体表名以及ID编号的枚举
 *
 */
public enum TableNameMeta {
	BUSINESSTAGS(1,"business_tags"),
	CATALOGS(2,"catalogs"),
	TEMPLATES(3,"templates"),
	TEMPLATEKEYS(4,"template_keys"),
	KNOWLEDGES(5,"knowledges"),
	KNOWLEDGETEXTATTRIBUTES(6,"knowledge_text_attributes"),
	KNOWLEDGENUMERICATTRIBUTES(7,"knowledge_numeric_attributes"),
	KNOWLEDGEDATEATTRIBUTES(8,"knowledge_date_attributes"),
	KNOWLEDGEATTACHMENTATTRIBUTES(9,"knowledge_attachment_attributes"),
	KNOWLEDGESMSATTRIBUTES(10,"knowledge_sms_attributes"),
	KNOWLEDGEWITHKNOWLEDGEATTRIBUTES(11,"knowledge_with_knowledge_attributes"),
	KNOWLEDGEWITHBUSINESSATTRIBUTES(12,"knowledge_with_business_attributes"),
	KNOWLEDGEBUSINESSTAGS (13,"knowledge_business_tags"),
	ATTACHMENTS(14,"attachments"),
	LOCATIONS(15,"locations"),
	KNOWLEDGEBOTHWAYRELATION(16,"knowledge_bothway_relation"),
	KNOWLEDGEFAQRELATION(17,"knowledge_faq_relation"),
	SEARCHKEYWORDS(18,"search_keywords"),
	SEARCHKEYWORDSYNONYMS(19,"search_keyword_synonyms"),
	ENDUSERAPPRAISES(20,"end_user_appraises"),
	CSKNOWLEDGEHITS(21,"cs_knowledge_hits"),
	CSFAVORITES(22,"cs_favorites"),
	EMPLOYEES(23,"employees"),
	FEEDBACKS(24,"feedbacks"),
	EMPLOYEEADDITIONALINFOS(25,"employee_additional_infos"),
	SEARCHRESULTCLICKDETAIL(26,"searchresult_click_detail"),
	;
	
	
	/**
	 * Both fields have public setters, so a change made through one constant is seen by every user
	 * of that constant in the JVM.
	 */
	private int id;
	private String name;
	private TableNameMeta(int id, String name) {
		this.id = id;
		this.name = name;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Scans values() in declaration order and returns the first constant whose name equals the
	 * argument exactly and case-sensitively. It returns null when nothing matches, and a null
	 * argument throws NullPointerException.
	 */
	public static TableNameMeta getByName(String name){
		TableNameMeta result = null;
		for (TableNameMeta tableName:TableNameMeta.values()){
			if (name.equals(tableName.getName())){
				result = tableName;
				break;
			}
		}
		return result;
	}
	
	public static void main(String[] args){
		for(TableNameMeta name:TableNameMeta.values()){
			System.out.println(name.getName());
		}
		
		// Prints FEEDBACKS, the constant's own name from the default enum toString, and not its
		// table name.
		System.out.println(TableNameMeta.getByName("feedbacks"));

	}
}
