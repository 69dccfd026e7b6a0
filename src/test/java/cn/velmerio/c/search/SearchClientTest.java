package cn.velmerio.c.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.velmerio.c.utils.MapInMap;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SearchClientTest {
	private static final int MAGIC = 2147479278;
	private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

	private ServerSocket server;
	private Thread serverThread;
	private final ByteArrayOutputStream received = new ByteArrayOutputStream();

	/** ints as 4 bytes low byte first, byte arrays as they are, strings in the given charset */
	private static byte[] bytes(String charset, Object... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (Object part : parts) {
			byte[] b = part instanceof Integer
					? ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((Integer) part).array()
					: part instanceof String ? ((String) part).getBytes(Charset.forName(charset)) : (byte[]) part;
			out.write(b, 0, b.length);
		}
		return out.toByteArray();
	}

	/**
	 * Takes one connection on a free loopback port. With no reply it keeps what arrives until the
	 * client closes; else it keeps one framed query and answers it with reply.
	 */
	private String listen(final byte[] reply) throws IOException {
		received.reset();
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		serverThread = new Thread(() -> {
			try (Socket socket = server.accept()) {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				if (reply == null) {
					for (int b; (b = in.read()) != -1;) {
						received.write(b);
					}
				} else {
					byte[] head = new byte[12];
					in.readFully(head);
					byte[] query = new byte[ByteBuffer.wrap(head, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() - 4];
					in.readFully(query);
					received.write(head, 0, 12);
					received.write(query, 0, query.length);
					socket.getOutputStream().write(reply);
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		});
		serverThread.start();
		return String.valueOf(server.getLocalPort());
	}

	private byte[] received() throws Exception {
		serverThread.join(5000);
		server.close();
		return received.toByteArray();
	}

	private SearchProxyFactory factory(String port) {
		SearchProxyFactory factory = new SearchProxyFactory();
		factory.setSearchServiceHost(HOST);
		factory.setSearchServicePort(port);
		factory.setSuggestServiceHost(HOST);
		factory.setSuggestServicePort(port);
		return factory;
	}

	private static byte[] reply(String body) {
		return bytes("UTF-8", MAGIC, body.getBytes(Charset.forName("UTF-8")).length, body);
	}

	@Test
	public void searchFramesQueryAndReadsFramedReply() throws Exception {
		String query = "keyword:宽带\npagesize:10\n";
		String port = listen(reply("found 宽带"));
		assertEquals("found 宽带", factory(port).getSearchClient().search(query));
		int length = query.getBytes("UTF-8").length;
		assertArrayEquals(bytes("UTF-8", MAGIC, length + 4, 0, query), received());
	}

	@Test
	public void searchToMapParsesJsonOrGivesNull() throws Exception {
		Map<String, Object> map = factory(listen(reply("{\"result\":{\"total\":2}}"))).getSearchClient()
				.searchToMap("keyword:a\n");
		assertEquals(2, MapInMap.getInnerMapValueByPath("result.total", map));
		received();
		assertNull(factory(listen(reply("no result"))).getSearchClient().searchToMap("keyword:a\n"));
		received();
	}

	private static DbRecord record(String tableName, String key, Object value) {
		Map<String, Object> content = new HashMap<String, Object>();
		content.put(key, value);
		DbRecord record = new DbRecord();
		record.setTableName(tableName);
		record.setContent(content);
		return record;
	}

	@Test
	public void updateSendsTableIdAndGbkLine() throws Exception {
		String port = listen(null);
		factory(port).getSearchClient().updateSearchIndex(record("knowledges", "name", "宽带套餐"));
		String line = "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t宽带套餐";
		assertArrayEquals(bytes("GBK", 5, line.getBytes("GBK").length, line), received());
	}

	@Test
	public void batchSkipsUnknownTablesAndSendsTheRest() throws Exception {
		String port = listen(null);
		factory(port).getSearchClient().batchUpdateSearchIndex(Arrays.asList(record("knowledge", "id", 1),
				record("search_keywords", "keyword", "ab"), record("locations", "id", 2),
				record("search_keywords", "id", 3)));
		assertArrayEquals(bytes("GBK", 18, 5, "\tab\t\t", 18, 4, "3\t\t\t"), received());
	}

	@Test
	public void suggestSendsKeywordAndReadsJsonArray() throws Exception {
		String port = listen(reply("[\"宽带\",\"宽带套餐\"]"));
		assertEquals(Arrays.asList("宽带", "宽带套餐"), factory(port).suggest("宽", 1L, 2));
		String query = "keyword:宽\nlocationId:1\nchannel:2\n";
		assertArrayEquals(bytes("UTF-8", MAGIC, query.getBytes("UTF-8").length + 4, 0, query), received());
	}

	@Test(expected = RuntimeException.class)
	public void nullHostFailsConstruction() {
		new SearchProxyFactory().getSearchClient();
	}
}
