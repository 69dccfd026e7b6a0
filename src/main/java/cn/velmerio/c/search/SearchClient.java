/*
 * Sends search requests and index updates to a remote search service over plain TCP, opening a new
 * socket for every call and closing it afterwards with tearDown. search writes a header of magic,
 * body length and type (each encoded by FormatTransfer.toLH) followed by the request bytes, then
 * reads a reply header of magic and content length and collects the body; searchToMap parses that
 * reply as JSON. The update methods look up each record's table in TableNameMeta, build its text,
 * and send table id, byte length and GBK bytes, with the batch method reusing one connection for
 * all records.
 */
package cn.velmerio.c.search;

import cn.velmerio.c.utils.Constants;
import cn.velmerio.c.utils.FormatTransfer;
import cn.velmerio.db.meta.TableNameMeta;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 远程搜索服务器客户端
 */
public class SearchClient implements ISearchClient {
	private static Logger logger = LoggerFactory.getLogger(SearchClient.class);
	/**
	 * 远程搜索服务主机名
	 */
	private final String searchServiceHost;
	/**
	 * 远程搜索服务端口
	 */
	private final String searchServicePort;

	/**
	 * Fields are assigned before the null check, but a null host or port still aborts construction
	 * with a RuntimeException; the port stays a string and is only parsed in setup, so a
	 * non-numeric port fails on the first call rather than here.
	 */
	public SearchClient(String searchServiceHost, String searchServicePort) {
		this.searchServiceHost = searchServiceHost;
		this.searchServicePort = searchServicePort;
		if (searchServiceHost == null || searchServicePort == null) {
			logger.error("SearchClient fail to initialize error."
					+ "Search Server host or port is not set!");
			throw new RuntimeException("SearchClient fail to initialize ");
		}
	}

	@Override
	public String search(String requestText) {
		// setup throws RuntimeException when the connection cannot be made, so search fails with
		// an exception here instead of returning null.
		Socket socket = setup(searchServiceHost, searchServicePort);
		OutputStream socketWriter;
		InputStream socketReader;
		try {
			socketWriter = socket.getOutputStream();
			socketReader = socket.getInputStream();
			// 请求头：魔数、内容长度+4、0
			socketWriter.write(FormatTransfer.toLH(Constants.SOCKET_HEAD_MAGIC));
			// Both this length and the body use getBytes() with the platform default charset, so
			// they agree; for "abc" the field is 3 + EXTRA_LENGTH.
			socketWriter.write(FormatTransfer.toLH(requestText.getBytes().length + Constants.EXTRA_LENGTH));
			socketWriter.write(FormatTransfer.toLH(Constants.SOCKET_HEAD_TYPE));
			socketWriter.write(requestText.getBytes());
			socketWriter.flush();
		} catch (IOException e) {
			logger.error("Error setting up socket connection: ", e);
			// Closing the socket also closes its streams, so passing only the socket releases
			// everything.
			tearDown(null, null, socket);
			throw new RuntimeException("Error setting up socket connection: ", e);
		}
		ByteArrayOutputStream socketResponse = new ByteArrayOutputStream();
		byte[] magicAndContentLength = new byte[8];
		int macLen = -1;
		try {
			// A read shorter than 8 bytes, or 8 bytes without the expected magic, is appended to
			// the response as data and reading goes on; only a full header with matching magic
			// leads to the length-bounded body read and the break, which keeps those header bytes
			// out of the result.
			while ((macLen = socketReader.read(magicAndContentLength)) != -1) {
				if (macLen == magicAndContentLength.length) {
					// 读取到头的8个字节，第一个4字节是魔数字节，第2个4字节是内容长度字节
					byte[] magicBytes = new byte[4];
					for (int i = 0; i < 4; i++) {
						magicBytes[i] = magicAndContentLength[i];
					}
					int magicResp = FormatTransfer.lBytesToInt(magicBytes);
					if (magicResp == Constants.SOCKET_HEAD_MAGIC) {
						// 内容长度字节，按小端字节解析
						byte[] contentLengthBytes = new byte[4];
						for (int i = 0; i < 4; i++) {
							contentLengthBytes[i] = magicAndContentLength[i + 4];
						}
						int contentLengthResp = FormatTransfer.lBytesToInt(contentLengthBytes);
						byte[] buffer = new byte[2048];
						int readLen = 0;
						int readLenCount = 0;
						// Stops once the bytes read reach the announced length or the stream ends,
						// whichever comes first.
						while (readLenCount < contentLengthResp && (readLen = socketReader.read(buffer)) != -1) {
							// 组装结果
							readLenCount += readLen;
							socketResponse.write(buffer, 0, readLen);
						}
						socketWriter.flush();
						if (logger.isErrorEnabled()) {
							logger.info("readLenCount : " + readLenCount + ", contentLen : " + contentLengthResp);
						}
						break;
					}
				}
				socketResponse.write(magicAndContentLength, 0, macLen);
			}
		} catch (IOException e) {
			logger.error("Error getting remote search service result.", e);
			tearDown(socketWriter, socketReader, socket);
			// A read failure yields null, whereas a write failure above throws.
			return null;
		}
		// Decoded with the platform default charset, not GBK.
		String result = new String(socketResponse.toByteArray());
		tearDown(socketWriter, socketReader, socket);
		return result;
	}

	@Override
	public Map<String, Object> searchToMap(String requestText) {
		String json = search(requestText);
		// Returns null when search gave null or the reply contains no '{'; otherwise fastjson
		// parses it into a HashMap.
		if (null != json && json.indexOf("{") >= 0) {
			Map<String, Object> result = new HashMap<String, Object>();
			result = JSON.parseObject(json, result.getClass());
			return result;
		} else {
			return null;
		}
	}

	@Override
	public void updateSearchIndex(DbRecord record) {
		Socket socket = setup(searchServiceHost, searchServicePort);
		OutputStream socketWriter = null;
		try {
			socketWriter = socket.getOutputStream();
		} catch (IOException e) {
			logger.error("update index failed" + e.getMessage());
			return;
		}
		writeRecord(record, socketWriter);
		tearDown(socketWriter, null, socket);
	}

	private void writeRecord(DbRecord record, OutputStream socketWriter) {
		// Records whose table name has no TableNameMeta, or whose search content builds to null,
		// are skipped without sending anything.
		TableNameMeta tableNameMeta = TableNameMeta.getByName(record.getTableName());
		if (null == tableNameMeta) {
			return;
		}
		int tableId = tableNameMeta.getId();
		Map<String, Object> content = record.getContent();
		String tableRecord = DbRecordAdapter.buildSearchContents(tableNameMeta, content);
		if (null == tableRecord) {
			return;
		}
		// 按gbk编码数据，发送gbk字节及其长度
		byte[] recordBytes = tableRecord.getBytes();
		try {
			recordBytes = tableRecord.getBytes("gbk");
		} catch (UnsupportedEncodingException e) {
			logger.error("format convert failed" + e.getMessage());
		}
		try {
			socketWriter.write(FormatTransfer.toLH(tableId));
			// The length is the GBK byte count, not the character count: two Chinese characters
			// give 4.
			socketWriter.write(FormatTransfer.toLH(recordBytes.length));
			socketWriter.write(recordBytes);
			socketWriter.flush();
		} catch (IOException e) {
			// Write errors are only logged, so in a batch the loop still moves on to the next
			// record over the same stream.
			logger.error("update index failed" + e.getMessage());
		}
	}

	@Override
	public void batchUpdateSearchIndex(List<DbRecord> recordList) {
		Socket socket = setup(searchServiceHost, searchServicePort);
		OutputStream socketWriter = null;
		try {
			socketWriter = socket.getOutputStream();
		} catch (IOException e) {
			logger.error("update index failed" + e.getMessage());
			return;
		}
		// Every record travels on one connection, each framed by its own table id and length.
		for (DbRecord record : recordList) {
			writeRecord(record, socketWriter);
		}
		tearDown(socketWriter, null, socket);
	}

	private Socket setup(String host, String port) {
		try {
			return new Socket(host, Integer.parseInt(port));
		} catch (NumberFormatException e) {
			logger.error("Error setting up socket connection: " + "port [" + port + "] is not a number.");
			throw new RuntimeException("Error setting up socket connection: " + "port is not a number.");
		} catch (UnknownHostException e) {
			logger.error("Error setting up socket connection: " + "unknown host at " + host);
			throw new RuntimeException("Error setting up socket connection: " + "unknown host at " + host);
		} catch (IOException e) {
			logger.error("Error setting up socket connection: ", e);
			throw new RuntimeException("Error setting up socket connection: ", e);
		}
	}

	/**
	 * Each close has its own try block so that one failure does not skip the rest; setting the
	 * parameters to null afterwards affects only these local copies.
	 */
	private void tearDown(OutputStream socketWriter, InputStream socketReader, Socket socket) {
		try {
			if (socketWriter != null)
				socketWriter.close();
		} catch (IOException e) {
			logger.error("Error tearing down socket connection: ", e);
		}
		socketWriter = null;
		try {
			if (socketReader != null)
				socketReader.close();
		} catch (IOException e) {
			logger.error("Error tearing down socket connection: ", e);
		}
		socketReader = null;
		try {
			if (socket != null)
				socket.close();
		} catch (IOException e) {
			logger.error("Error tearing down socket connection: ", e);
		}
		socket = null;
	}
}
