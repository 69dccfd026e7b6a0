package cn.velmerio.c.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.velmerio.db.meta.TableNameMeta;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MetaLookupTest {

	@Test
	public void lookupsByNameFieldAndId() {
		assertEquals(Category.PENDING, Category.getCategoryByName("PENDING"));
		assertEquals(Category.EXPIRED, Category.getCategoryById(3));
		assertNull(Category.getCategoryByName("pending"));
		assertEquals(VisibilityType.MOBILE, VisibilityType.getTypeByName("is-mobile-visiable"));
		assertNull(VisibilityType.getTypeByName("MOBILE"));
		assertEquals(VisibilityType.BUSINESS, VisibilityType.getTypeById(6));
		assertEquals("cn.velmerio.c.meta.VisibilityType.is-mobile-visiable", VisibilityType.MOBILE.generateKey());
		assertEquals(TableNameMeta.SEARCHKEYWORDS, TableNameMeta.getByName("search_keywords"));
		assertNull(TableNameMeta.getByName("knowledge"));
	}

	@Test
	public void mainsPrintTheirLists() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			VisibilityType.main(new String[0]);
			TableNameMeta.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = printed.toString().split("\r?\n");
		assertEquals(6 + 26 + 1, lines.length);
		assertEquals("common_group", lines[0]);
		assertEquals("biz_hall", lines[5]);
		assertEquals("business_tags", lines[6]);
		assertEquals("searchresult_click_detail", lines[31]);
		assertEquals("FEEDBACKS", lines[32]);
	}
}
