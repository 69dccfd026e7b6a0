package cn.velmerio.c.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.velmerio.db.meta.TableNameMeta;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DbRecordAdapterTest {

	@Test
	public void knowledgeRowGivesEighteenColumns() {
		String[] columns = { "knowledgeVersionedId", "knowledgeId", "locationId", "locationLevel", "startTime",
				"endTime", "state", "isDeleted", "visibilityId", "knowledgesCombinationId", "mainKnowledgeId",
				"templateId", "isPublished", "publishTime", "lastUpdatedTime", "creatorId", "lastOperatorId", "name" };
		Map<String, Object> row = new HashMap<String, Object>();
		StringBuilder expected = new StringBuilder();
		for (int i = 0; i < columns.length; i++) {
			// locationId is absent and gives an empty column
			if (i != 2) {
				row.put(columns[i], i);
			}
			expected.append(i == 0 ? "" : "\t").append(i == 2 ? "" : i);
		}
		assertEquals(expected.toString(), DbRecordAdapter.buildSearchContents(TableNameMeta.KNOWLEDGES, row));
		assertNull(DbRecordAdapter.buildSearchContents(TableNameMeta.LOCATIONS, row));
	}
}
