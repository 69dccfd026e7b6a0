/*
 * Turns one database row, given as a map from column name to value, into a single tab-separated
 * text line for the search index. buildSearchContents chooses a private builder by the table enum,
 * and each builder reads a fixed list of keys in a fixed order. A key that is absent or maps to
 * null becomes an empty field, so every line for a table has the same number of fields. The class
 * holds no fields, and each call builds its result in a new local buffer.
 */
package cn.velmerio.c.search;

import cn.velmerio.db.meta.TableNameMeta;

import java.util.Map;

/**
 * Has only static methods and no state, so callers use buildSearchContents directly without
 * creating an instance.
 */
public class DbRecordAdapter {
	
	/**
	 * Emits 18 fields with 17 tabs between them, the row id first and name last. For example, a
	 * map holding only knowledgeVersionedId=7 and name="A" yields "7", then 17 tabs, then "A",
	 * with the 16 fields between left empty.
	 */
	private static String buildKnowledgeContents(Map<String, Object> knowledge) {
		StringBuffer sb = new StringBuffer();
		// Each value is looked up twice, once for the null test and once to append it.
		// append(Object) uses String.valueOf, so an Integer 42 becomes "42" and a Boolean becomes
		// "true".
		sb.append(knowledge.get("knowledgeVersionedId")==null?"":knowledge.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(knowledge.get("knowledgeId")==null?"":knowledge.get("knowledgeId"));
		sb.append("\t");
		sb.append(knowledge.get("locationId")==null?"":knowledge.get("locationId"));
		sb.append("\t");
		sb.append(knowledge.get("locationLevel")==null?"":knowledge.get("locationLevel"));
		sb.append("\t");
		sb.append(knowledge.get("startTime")==null?"":knowledge.get("startTime"));
		sb.append("\t");
		sb.append(knowledge.get("endTime")==null?"":knowledge.get("endTime"));
		sb.append("\t");
		sb.append(knowledge.get("state")==null?"":knowledge.get("state"));
		sb.append("\t");
		sb.append(knowledge.get("isDeleted")==null?"":knowledge.get("isDeleted"));
		sb.append("\t");
		sb.append(knowledge.get("visibilityId")==null?"":knowledge.get("visibilityId"));
		sb.append("\t");
		sb.append(knowledge.get("knowledgesCombinationId")==null?"":knowledge.get("knowledgesCombinationId"));
		sb.append("\t");
		sb.append(knowledge.get("mainKnowledgeId")==null?"":knowledge.get("mainKnowledgeId"));
		sb.append("\t");
		sb.append(knowledge.get("templateId")==null?"":knowledge.get("templateId"));
		sb.append("\t");
		sb.append(knowledge.get("isPublished")==null?"":knowledge.get("isPublished"));
		sb.append("\t");
		sb.append(knowledge.get("publishTime")==null?"":knowledge.get("publishTime"));
		sb.append("\t");
		sb.append(knowledge.get("lastUpdatedTime")==null?"":knowledge.get("lastUpdatedTime"));
		sb.append("\t");
		sb.append(knowledge.get("creatorId")==null?"":knowledge.get("creatorId"));
		sb.append("\t");
		sb.append(knowledge.get("lastOperatorId")==null?"":knowledge.get("lastOperatorId"));
		sb.append("\t");
		// The last field gets no tab after it, so the line does not end with a separator.
		sb.append(knowledge.get("name")==null?"":knowledge.get("name"));
		
		return sb.toString();
	}
	
	/**
	 * Emits 7 fields for a template row, from id through lastUpdatedTime. isDeleted comes before
	 * lastUpdatedTime here, which is the reverse of the template-key order below.
	 */
	private static String buildTemplateContents(Map<String, Object> template) {
		StringBuffer sb = new StringBuffer();
		sb.append(template.get("id")==null?"":template.get("id"));
		sb.append("\t");
		sb.append(template.get("parentCatalogId")==null?"":template.get("parentCatalogId"));
		sb.append("\t");
		sb.append(template.get("name")==null?"":template.get("name"));
		sb.append("\t");
		sb.append(template.get("displayName")==null?"":template.get("displayName"));
		sb.append("\t");
		sb.append(template.get("sequence")==null?"":template.get("sequence"));
		sb.append("\t");
		sb.append(template.get("isDeleted")==null?"":template.get("isDeleted"));
		sb.append("\t");
		sb.append(template.get("lastUpdatedTime")==null?"":template.get("lastUpdatedTime"));
		
		return sb.toString();
	}
	
	/**
	 * Emits 9 fields for a template key row: id, name, displayName, the owning templateId,
	 * dataType, sequence, default_unit, lastUpdatedTime, isDeleted.
	 */
	private static String buildTemplateKeysContents(Map<String, Object> templateKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(templateKeys.get("id")==null?"":templateKeys.get("id"));
		sb.append("\t");
		sb.append(templateKeys.get("name")==null?"":templateKeys.get("name"));
		sb.append("\t");
		sb.append(templateKeys.get("displayName")==null?"":templateKeys.get("displayName"));
		sb.append("\t");
		sb.append(templateKeys.get("templateId")==null?"":templateKeys.get("templateId"));
		sb.append("\t");
		sb.append(templateKeys.get("dataType")==null?"":templateKeys.get("dataType"));
		sb.append("\t");
		sb.append(templateKeys.get("sequence")==null?"":templateKeys.get("sequence"));
		sb.append("\t");
		// The lookup is case-exact, so the map must use the key "default_unit" as written; a
		// differently spelled key leaves this field empty.
		sb.append(templateKeys.get("default_unit")==null?"":templateKeys.get("default_unit"));
		sb.append("\t");
		sb.append(templateKeys.get("lastUpdatedTime")==null?"":templateKeys.get("lastUpdatedTime"));
		sb.append("\t");
		sb.append(templateKeys.get("isDeleted")==null?"":templateKeys.get("isDeleted"));
		
		return sb.toString();
	}
	
	/**
	 * Emits 5 fields: the 4 of the text layout plus currentUnit at the end, so numeric lines have
	 * one more field than text or SMS lines.
	 */
	private static String buildNumericContents(Map<String, Object> attribute) {

		StringBuffer sb = new StringBuffer();
		sb.append(attribute.get("keyId")==null?"":attribute.get("keyId"));
		sb.append("\t");
		sb.append(attribute.get("knowledgeVersionedId")==null?"":attribute.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(attribute.get("value")==null?"":attribute.get("value"));
		sb.append("\t");
		sb.append(attribute.get("isDeleted")==null?"":attribute.get("isDeleted"));
		sb.append("\t");
		sb.append(attribute.get("currentUnit")==null?"":attribute.get("currentUnit"));
		return sb.toString();
	
	}
	
	/**
	 * Emits 4 fields, keyId, knowledgeVersionedId, value, isDeleted, which is the same layout
	 * buildSmsContents produces.
	 */
	private static String buildTextContents(Map<String, Object> attribute) {

		StringBuffer sb = new StringBuffer();
		sb.append(attribute.get("keyId")==null?"":attribute.get("keyId"));
		sb.append("\t");
		sb.append(attribute.get("knowledgeVersionedId")==null?"":attribute.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(attribute.get("value")==null?"":attribute.get("value"));
		sb.append("\t");
		sb.append(attribute.get("isDeleted")==null?"":attribute.get("isDeleted"));
		
		return sb.toString();
	
	}
	
	/**
	 * Emits 4 fields, but isDeleted comes third and the date value last, unlike the text layout
	 * where the value comes before isDeleted.
	 */
	private static String buildDateContents(Map<String, Object> attribute) {
		StringBuffer sb = new StringBuffer();
		sb.append(attribute.get("keyId")==null?"":attribute.get("keyId"));
		sb.append("\t");
		sb.append(attribute.get("knowledgeVersionedId")==null?"":attribute.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(attribute.get("isDeleted")==null?"":attribute.get("isDeleted"));
		sb.append("\t");
		sb.append(attribute.get("date")==null?"":attribute.get("date"));
		return sb.toString();
	}
	
	/**
	 * Emits 4 fields; the third holds attachmentId instead of a value, which links this row to a
	 * row built by buildAttachmentsContents.
	 */
	private static String buildAttachmentAttributeContents(Map<String, Object> attribute) {
		StringBuffer sb = new StringBuffer();
		sb.append(attribute.get("keyId")==null?"":attribute.get("keyId"));
		sb.append("\t");
		sb.append(attribute.get("knowledgeVersionedId")==null?"":attribute.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(attribute.get("attachmentId")==null?"":attribute.get("attachmentId"));
		sb.append("\t");
		sb.append(attribute.get("isDeleted")==null?"":attribute.get("isDeleted"));
		
		return sb.toString();
	}
	
	/**
	 * Same key list and order as buildTextContents, so SMS and text lines can only be told apart
	 * by the table they came from.
	 */
	private static String buildSmsContents(Map<String, Object> attribute) {
		StringBuffer sb = new StringBuffer();
		sb.append(attribute.get("keyId")==null?"":attribute.get("keyId"));
		sb.append("\t");
		sb.append(attribute.get("knowledgeVersionedId")==null?"":attribute.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(attribute.get("value")==null?"":attribute.get("value"));
		sb.append("\t");
		sb.append(attribute.get("isDeleted")==null?"":attribute.get("isDeleted"));
		return sb.toString();
	}
	
	/**
	 * Emits 3 fields; unlike the attribute builders there is no keyId, only the version id and
	 * businessTagId.
	 */
	private static String buildKnowledgeBizTagsContents(Map<String, Object> knowledgeBizTags) {
		StringBuffer sb = new StringBuffer();
		sb.append(knowledgeBizTags.get("knowledgeVersionedId")==null?"":knowledgeBizTags.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(knowledgeBizTags.get("businessTagId")==null?"":knowledgeBizTags.get("businessTagId"));
		sb.append("\t");
		sb.append(knowledgeBizTags.get("isDeleted")==null?"":knowledgeBizTags.get("isDeleted"));
		return sb.toString();
	}
	
	/**
	 * Emits 5 fields, adding businessTagId and templateId between knowledgeVersionedId and
	 * isDeleted.
	 */
	private static String buildBusinessContents(Map<String, Object> businessAttribute) {
		StringBuffer sb = new StringBuffer();
		sb.append(businessAttribute.get("keyId")==null?"":businessAttribute.get("keyId"));
		sb.append("\t");
		sb.append(businessAttribute.get("knowledgeVersionedId")==null?"":businessAttribute.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(businessAttribute.get("businessTagId")==null?"":businessAttribute.get("businessTagId"));
		sb.append("\t");
		sb.append(businessAttribute.get("templateId")==null?"":businessAttribute.get("templateId"));
		sb.append("\t");
		sb.append(businessAttribute.get("isDeleted")==null?"":businessAttribute.get("isDeleted"));
		return sb.toString();
	}
	
	/**
	 * Emits 4 fields; the third is refKnowledgeId, the referenced knowledge, in the slot where
	 * other attribute layouts put their value.
	 */
	private static String buildKnowledgeWithKnowledgeContents(Map<String, Object> attribute) {
		StringBuffer sb = new StringBuffer();
		sb.append(attribute.get("keyId")==null?"":attribute.get("keyId"));
		sb.append("\t");
		sb.append(attribute.get("knowledgeVersionedId")==null?"":attribute.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(attribute.get("refKnowledgeId")==null?"":attribute.get("refKnowledgeId"));
		sb.append("\t");
		sb.append(attribute.get("isDeleted")==null?"":attribute.get("isDeleted"));
		return sb.toString();
	}
	
	/**
	 * Emits 6 fields describing a stored file: id, path, originName, name, suffix, isDeleted.
	 */
	private static String buildAttachmentsContents(Map<String, Object> attachment) {
		StringBuffer sb = new StringBuffer();
		sb.append(attachment.get("id")==null?"":attachment.get("id"));
		sb.append("\t");
		sb.append(attachment.get("path")==null?"":attachment.get("path"));
		sb.append("\t");
		sb.append(attachment.get("originName")==null?"":attachment.get("originName"));
		sb.append("\t");
		sb.append(attachment.get("name")==null?"":attachment.get("name"));
		sb.append("\t");
		sb.append(attachment.get("suffix")==null?"":attachment.get("suffix"));
		sb.append("\t");
		sb.append(attachment.get("isDeleted")==null?"":attachment.get("isDeleted"));
		return sb.toString();
	}
	
	/**
	 * Emits 9 fields for a tag row, including parentId and isLeaf, with isDeleted last.
	 */
	private static String buildbizTagsContents(Map<String, Object> bizTags) {
		StringBuffer sb = new StringBuffer();
		sb.append(bizTags.get("id")==null?"":bizTags.get("id"));
		sb.append("\t");
		sb.append(bizTags.get("parentId")==null?"":bizTags.get("parentId"));
		sb.append("\t");
		sb.append(bizTags.get("isLeaf")==null?"":bizTags.get("isLeaf"));
		sb.append("\t");
		sb.append(bizTags.get("name")==null?"":bizTags.get("name"));
		sb.append("\t");
		sb.append(bizTags.get("displayName")==null?"":bizTags.get("displayName"));
		sb.append("\t");
		sb.append(bizTags.get("description")==null?"":bizTags.get("description"));
		sb.append("\t");
		sb.append(bizTags.get("sequence")==null?"":bizTags.get("sequence"));
		sb.append("\t");
		sb.append(bizTags.get("lastUpdatedTime")==null?"":bizTags.get("lastUpdatedTime"));
		sb.append("\t");
		sb.append(bizTags.get("isDeleted")==null?"":bizTags.get("isDeleted"));
		return sb.toString();
	}
	
	/**
	 * Emits 7 fields; same as the tag layout but without isLeaf and description.
	 */
	private static String buildCatalogsContents(Map<String, Object> catalog) {
		StringBuffer sb = new StringBuffer();
		sb.append(catalog.get("id")==null?"":catalog.get("id"));
		sb.append("\t");
		sb.append(catalog.get("parentId")==null?"":catalog.get("parentId"));
		sb.append("\t");
		sb.append(catalog.get("name")==null?"":catalog.get("name"));
		sb.append("\t");
		sb.append(catalog.get("displayName")==null?"":catalog.get("displayName"));
		sb.append("\t");
		sb.append(catalog.get("sequence")==null?"":catalog.get("sequence"));
		sb.append("\t");
		sb.append(catalog.get("lastUpdatedTime")==null?"":catalog.get("lastUpdatedTime"));
		sb.append("\t");
		sb.append(catalog.get("isDeleted")==null?"":catalog.get("isDeleted"));
		return sb.toString();
	}
	
	
	/**
	 * Reads klgVersionId and publishedKlgId, key names that differ from the knowledgeVersionedId
	 * used by other builders, so the caller's map must carry these exact names.
	 */
	private static String buildBothwayContents(Map<String, Object> bothway) {
		StringBuffer sb = new StringBuffer();
		
		sb.append(bothway.get("klgVersionId")==null?"":bothway.get("klgVersionId"));
		sb.append("\t");
		sb.append(bothway.get("publishedKlgId")==null?"":bothway.get("publishedKlgId"));
		sb.append("\t");
		sb.append(bothway.get("bothwayRelationType")==null?"":bothway.get("bothwayRelationType"));
		sb.append("\t");
		sb.append(bothway.get("visibilityId")==null?"":bothway.get("visibilityId"));
		sb.append("\t");
		sb.append(bothway.get("isDeleted")==null?"":bothway.get("isDeleted"));
		sb.append("\t");
		sb.append(bothway.get("sequence")==null?"":bothway.get("sequence"));
		sb.append("\t");
		sb.append(bothway.get("creationTime")==null?"":bothway.get("creationTime"));
		// A tab is also appended after creationTime, so this line ends with a separator: 7 tabs, 8
		// fields, the last always empty. With all keys present the output ends in "\t".
		sb.append("\t");
		
		return sb.toString();
	}
	
	/**
	 * Emits 4 fields linking one knowledge version to an FAQ version through
	 * faqKnowledgeVersionedId.
	 */
	private static String buildFaqRelationContents(Map<String, Object> faqRelation) {
		StringBuffer sb = new StringBuffer();

		sb.append(faqRelation.get("keyId")==null?"":faqRelation.get("keyId"));
		sb.append("\t");
		sb.append(faqRelation.get("knowledgeVersionedId")==null?"":faqRelation.get("knowledgeVersionedId"));
		sb.append("\t");
		sb.append(faqRelation.get("faqKnowledgeVersionedId")==null?"":faqRelation.get("faqKnowledgeVersionedId"));
		sb.append("\t");
		sb.append(faqRelation.get("isDeleted")==null?"":faqRelation.get("isDeleted"));
		return sb.toString();
	}
	
	
	/**
	 * Emits 4 fields: id, keyword, isScene, isDeleted.
	 */
	private static String buildSearchKeywordContents(Map<String, Object> searchKeyword) {
		StringBuffer sb = new StringBuffer();

		sb.append(searchKeyword.get("id")==null?"":searchKeyword.get("id"));
		sb.append("\t");
		sb.append(searchKeyword.get("keyword")==null?"":searchKeyword.get("keyword"));
		sb.append("\t");
		sb.append(searchKeyword.get("isScene")==null?"":searchKeyword.get("isScene"));
		sb.append("\t");
		sb.append(searchKeyword.get("isDeleted")==null?"":searchKeyword.get("isDeleted"));
		return sb.toString();
	}
	
	
	/**
	 * Emits 4 fields; the first is keywordId, tying the synonym to a row from
	 * buildSearchKeywordContents, and the row's own id is not included.
	 */
	private static String buildSearchKeywordSynonymContents(Map<String, Object> searchKeywordSynonyms) {
		StringBuffer sb = new StringBuffer();

		sb.append(searchKeywordSynonyms.get("keywordId")==null?"":searchKeywordSynonyms.get("keywordId"));
		sb.append("\t");
		sb.append(searchKeywordSynonyms.get("synonym")==null?"":searchKeywordSynonyms.get("synonym"));
		sb.append("\t");
		sb.append(searchKeywordSynonyms.get("isDeleted")==null?"":searchKeywordSynonyms.get("isDeleted"));
		sb.append("\t");
		sb.append(searchKeywordSynonyms.get("updateTime")==null?"":searchKeywordSynonyms.get("updateTime"));
		return sb.toString();
	}
	
	
	/**
	 * Emits 3 fields keyed by knowledgeId, not by a version id, with the hits count second.
	 */
	private static String buildCsKnowledgeHitsContents(Map<String, Object> csKnowledgeHits) {
		StringBuffer sb = new StringBuffer();

		sb.append(csKnowledgeHits.get("knowledgeId")==null?"":csKnowledgeHits.get("knowledgeId"));
		sb.append("\t");
		sb.append(csKnowledgeHits.get("hits")==null?"":csKnowledgeHits.get("hits"));
		sb.append("\t");
		sb.append(csKnowledgeHits.get("lastUpdatedTime")==null?"":csKnowledgeHits.get("lastUpdatedTime"));

		return sb.toString();
	}
	
	/**
	 * Emits 4 fields: knowledgeId, employeeId, alias, lastUpdatedTime. There is no isDeleted
	 * field.
	 */
	private static String buildCsFavoritesContents(Map<String, Object> csFavorites) {
		StringBuffer sb = new StringBuffer();

		sb.append(csFavorites.get("knowledgeId")==null?"":csFavorites.get("knowledgeId"));
		sb.append("\t");
		sb.append(csFavorites.get("employeeId")==null?"":csFavorites.get("employeeId"));
		sb.append("\t");
		sb.append(csFavorites.get("alias")==null?"":csFavorites.get("alias"));
		sb.append("\t");
		sb.append(csFavorites.get("lastUpdatedTime")==null?"":csFavorites.get("lastUpdatedTime"));

		return sb.toString();
	}
	
	/**
	 * Emits 6 fields: id, jobNum, name, locationId, isDeleted, lastUpdatedTime.
	 */
	private static String buildemployeesContents(Map<String, Object> employees) {
		StringBuffer sb = new StringBuffer();

		sb.append(employees.get("id")==null?"":employees.get("id"));
		sb.append("\t");
		sb.append(employees.get("jobNum")==null?"":employees.get("jobNum"));
		sb.append("\t");
		sb.append(employees.get("name")==null?"":employees.get("name"));
		sb.append("\t");
		sb.append(employees.get("locationId")==null?"":employees.get("locationId"));
		sb.append("\t");
		sb.append(employees.get("isDeleted")==null?"":employees.get("isDeleted"));
		sb.append("\t");
		sb.append(employees.get("lastUpdatedTime")==null?"":employees.get("lastUpdatedTime"));

		return sb.toString();
	}
	
	
	/**
	 * Emits 3 fields: the search keyword, the clicked knowledgeId and searchTime.
	 */
	private static String buildSearchResultClickDetailContents(Map<String, Object> searchResult) {
		StringBuffer sb = new StringBuffer();

		sb.append(searchResult.get("searchKeyword")==null?"":searchResult.get("searchKeyword"));
		sb.append("\t");
		sb.append(searchResult.get("knowledgeId")==null?"":searchResult.get("knowledgeId"));
		sb.append("\t");
		sb.append(searchResult.get("searchTime")==null?"":searchResult.get("searchTime"));

		return sb.toString();
	}
	
	/**
	 * Emits 6 fields, with feedbackTime last. Free-text content is appended unchanged.
	 */
	private static String buildFeedbackContents(Map<String, Object> feedback) {
		StringBuffer sb = new StringBuffer();

		sb.append(feedback.get("feedbackEmployeeId")==null?"":feedback.get("feedbackEmployeeId"));
		sb.append("\t");
		sb.append(feedback.get("knowledgeId")==null?"":feedback.get("knowledgeId"));
		sb.append("\t");
		sb.append(feedback.get("phoneNumber")==null?"":feedback.get("phoneNumber"));
		sb.append("\t");
		sb.append(feedback.get("feedbackContent")==null?"":feedback.get("feedbackContent"));
		sb.append("\t");
		sb.append(feedback.get("type")==null?"":feedback.get("type"));
		sb.append("\t");
		sb.append(feedback.get("feedbackTime")==null?"":feedback.get("feedbackTime"));
		
		return sb.toString();
	}

	
	/**
	 * Maps the table enum to its builder and returns that builder's line. A null meta makes the
	 * enum switch throw NullPointerException. A null content map throws once the chosen builder
	 * calls get on it.
	 */
	public static String buildSearchContents(TableNameMeta meta, Map<String, Object> content){
		// Starts as null and stays null when no case below matches, so the caller receives null
		// for those tables, not an empty string.
		String tableRecord = null;
		switch(meta){
		case BUSINESSTAGS:
			tableRecord = buildbizTagsContents(content);
			break;
		case CATALOGS:
			tableRecord = buildCatalogsContents(content);
			break;
		case TEMPLATES:
			tableRecord = buildTemplateContents(content);
			break;
		case TEMPLATEKEYS:
			tableRecord = buildTemplateKeysContents(content);
			break;
		case KNOWLEDGES:
			tableRecord = buildKnowledgeContents(content);
			break;
		case KNOWLEDGETEXTATTRIBUTES:
			tableRecord = buildTextContents(content);
			break;
		case KNOWLEDGENUMERICATTRIBUTES:
			tableRecord = buildNumericContents(content);
			break;
		case KNOWLEDGEDATEATTRIBUTES:
			tableRecord = buildDateContents(content);
			break;
		case KNOWLEDGEATTACHMENTATTRIBUTES:
			tableRecord = buildAttachmentAttributeContents(content);
			break;
		case KNOWLEDGESMSATTRIBUTES:
			tableRecord = buildSmsContents(content);
			break;
		case KNOWLEDGEWITHKNOWLEDGEATTRIBUTES:
			tableRecord = buildKnowledgeWithKnowledgeContents(content);
			break;
		case KNOWLEDGEWITHBUSINESSATTRIBUTES:
			tableRecord = buildBusinessContents(content);
			break;
		case KNOWLEDGEBUSINESSTAGS:
			tableRecord = buildKnowledgeBizTagsContents(content);
			break;
		case ATTACHMENTS:
			tableRecord = buildAttachmentsContents(content);
			break;
		case KNOWLEDGEBOTHWAYRELATION:
			tableRecord = buildBothwayContents(content);
			break;
		case KNOWLEDGEFAQRELATION:
			tableRecord = buildFaqRelationContents(content);
			break;
		case SEARCHKEYWORDS:
			tableRecord = buildSearchKeywordContents(content);
			break;
		case SEARCHKEYWORDSYNONYMS:
			tableRecord = buildSearchKeywordSynonymContents(content);
			break;
		case CSKNOWLEDGEHITS:
			tableRecord = buildCsKnowledgeHitsContents(content);
			break;
		case CSFAVORITES:
			tableRecord = buildCsFavoritesContents(content);
			break;
		case EMPLOYEES:
			tableRecord = buildemployeesContents(content);
			break;
		case FEEDBACKS:
			tableRecord = buildFeedbackContents(content);
			break;
		case SEARCHRESULTCLICKDETAIL:
			tableRecord = buildSearchResultClickDetailContents(content);
			break;
		// Enum constants without a case land here and leave tableRecord null.
		default:
			break;
		
		}
		return tableRecord;
		
	}
}
