package cn.velmerio.c.meta;

/**
 * 周边搜索的中心坐标点
 */
public class Position implements ISearchFormat {

	/** 经度 */
	private Double longitude;

	/** 纬度 */
	private Double latitude;

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	/**
	 * 格式为"经度,纬度"，经度或纬度未设置时返回null
	 */
	@Override
	public String format() {
		if (longitude == null || latitude == null) {
			return null;
		}
		return longitude + "," + latitude;
	}
}
