/*
 * Turns downloaded feed text into a Campaign. parse reads XML: each <app> start tag creates a new
 * App and appends it, and the child tags that follow fill in that most recent app. Any exception
 * during parsing makes parse return null, discarding what was already read. parsePlain reads a
 * semicolon-delimited "Label:value;" text format instead.
 */
package com.mivenia.promotion;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class CampaignParser {

	String content;

	public CampaignParser(String content) {
		this.content = content;
	}

	private Campaign parsePlain() {
		Campaign campaign = new Campaign();

		int start = 0;
		// Each pass handles one record, starting from the next "Id:" at or after start.
		for (int i = content.indexOf("Id:", start); i >= 0; i = content
				.indexOf("Id:", start)) {
			String id = null;
			String appName = null;
			String link = null;
			String repeat = null;
			String iTunesId = null;
			String postImage = null;

			// id
			int index = i;
			// A value runs from just past its label to the next ';', so "Id:7;Repeat:3;" gives id
			// "7" and repeat "3".
			int lastIndex = content.indexOf(";", index);
			id = content.substring(index + 3, lastIndex);

			// repeat
			index = content.indexOf("Repeat:", start);
			lastIndex = content.indexOf(";", index);
			repeat = content.substring(index + 7, lastIndex);

			// link
			index = content.indexOf("Link:", start);
			lastIndex = content.indexOf(";", index);
			link = content.substring(index + 5, lastIndex);

			// Itunesid
			index = content.indexOf("Itunesid:", start);
			lastIndex = content.indexOf(";", index);
			iTunesId = content.substring(index + 9, lastIndex);

			// Image
			index = content.indexOf("Image:", start);
			lastIndex = content.indexOf(";", index);
			postImage = content.substring(index + 6, lastIndex);

			// Appname
			index = content.indexOf("Appname:", start);
			lastIndex = content.indexOf(";", index);
			appName = content.substring(index + 8, lastIndex);

			// The Itunesid value is stored as the app's package name.
			Campaign.App app = campaign.new App(id, appName, iTunesId,
					postImage);
			// A non-numeric repeat throws NumberFormatException, which this method does not catch.
			app.setDisplayLimit(Integer.parseInt(repeat));
			campaign.addApp(app);

			// 下一条记录从 Appname 结束之后开始查找
			start = lastIndex + 1;
		}

		return campaign;
	}

	public Campaign parse() {
		Campaign campaign = null;

		try {
			campaign = new Campaign();

			XmlPullParserFactory pullParserFactory = XmlPullParserFactory
					.newInstance();
			XmlPullParser parser = pullParserFactory.newPullParser();
			// Text is turned into UTF-8 bytes and read back with the same encoding.
			parser.setInput(new ByteArrayInputStream(content.getBytes("UTF-8")),
					"UTF-8");

			int type;
			Campaign.App app = null;
			// The event is read at the top and advanced by next() at the bottom; after nextText
			// the parser sits on the END_TAG, and next() moves past it.
			while ((type = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_TAG:
					// Names are compared case-sensitively and unknown tags are ignored.
					String tagName = parser.getName();

					if (tagName.equals("app")) {
						app = campaign.new App();
						campaign.addApp(app);
					} else if (tagName.equals("id")) {
						String value = parser.nextText();
						// Assertions run only when enabled; otherwise a child tag seen before any
						// <app> leaves app null, the setter throws, and parse returns null.
						assert (app != null && value != null);
						app.setId(value);
					} else if (tagName.equals("repeat")) {
						String value = parser.nextText();
						assert (app != null && value != null);
						app.setDisplayLimit(Integer.parseInt(value));
					} else if (tagName.equals("image")) {
						String value = parser.nextText();
						assert (app != null && value != null);
						app.setImageUrl(value);
					} else if (tagName.equals("package")) {
						String value = parser.nextText();
						assert (app != null && value != null);
						app.setPackageName(value);
					} else if (tagName.equals("video")) {
						String value = parser.nextText();
						assert (app != null && value != null);
						app.setVideoUrl(value);
					} else if (tagName.equals("headerimage")) {
						String value = parser.nextText();
						assert (app != null && value != null);
						app.setHeaderImageUrl(value);
					} else if (tagName.equals("logoimage")) {
						String value = parser.nextText();
						assert (app != null && value != null);
						app.setLogoImageUrl(value);
					} else if (tagName.equals("playimage")) {
						String value = parser.nextText();
						assert (app != null && value != null);
						app.setPlayImageUrl(value);
					} else if (tagName.equals("videoresolution")) {
						String value = parser.nextText();
						assert (app != null && value != null);
						// "1280X720" becomes "1280x720" and splits into width 1280 and height 720;
						// a value without an "x" throws and parse returns null.
						String resolution[] = value.toLowerCase().split("x");
						app.setVideoWidth(Integer.parseInt(resolution[0]));
						app.setVideoHeight(Integer.parseInt(resolution[1]));
					}
					break;

				default:
					break;
				}
				parser.next();
			}

		} catch (Exception e) {
			e.printStackTrace();
			campaign = null;
		}

		return campaign;
	}
}
