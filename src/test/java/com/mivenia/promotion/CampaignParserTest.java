/*
 * Checks that CampaignParser turns campaign XML into a Campaign whose apps keep document order and
 * expose every tag, and that badly formed text makes parse return null rather than throw.
 */
package com.mivenia.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignParserTest {

    @Test
    public void parsesEveryFieldOfEachApp() {
        // The first app carries every optional tag and the second only the required ones, so
        // hasVideo can be checked both ways.
        Campaign campaign = new CampaignParser("<?xml version=\"1.0\"?><campaign>"
                + "<app><id>3</id><repeat>2</repeat><package>com.example.v</package><image>http://h/i.png</image>"
                + "<video>http://h/v.mp4</video><headerimage>http://h/h.png</headerimage>"
                + "<logoimage>http://h/l.png</logoimage><playimage>http://h/p.png</playimage>"
                + "<videoresolution>1280X720</videoresolution></app>"
                + "<app><id>4</id><repeat>1</repeat><package>com.example.i</package><image>http://h/j.png</image></app>"
                + "</campaign>").parse();

        assertEquals(2, campaign.getApps().size());
        Campaign.App video = campaign.getApps().get(0);
        assertEquals("3", video.getId());
        // The repeat tag becomes the display limit.
        assertEquals(2, video.getDisplayLimit());
        assertEquals("com.example.v", video.getPackageName());
        assertEquals("http://h/i.png", video.getImageUrl());
        assertEquals("http://h/v.mp4", video.getVideoUrl());
        assertEquals("http://h/h.png", video.getHeaderImageUrl());
        assertEquals("http://h/l.png", video.getLogoImageUrl());
        assertEquals("http://h/p.png", video.getPlayImageUrl());
        // The resolution is split on an upper-case X here, while VideoPromotionTest uses a
        // lower-case x, so both separators must give 1280 by 720.
        assertEquals(1280, video.getVideoWidth());
        assertEquals(720, video.getVideoHeight());
        assertTrue(video.hasVideo());
        Campaign.App image = campaign.getApps().get(1);
        assertEquals("com.example.i", image.getPackageName());
        assertFalse(image.hasVideo());
    }

    @Test
    public void malformedTextGivesNull() {
        // The id element is never closed, so the text is not well-formed XML.
        assertNull(new CampaignParser("<campaign><app><id>1</app></campaign>").parse());
        // The XML is well-formed, but the repeat value is not a number.
        assertNull(new CampaignParser("<campaign><app><id>1</id><repeat>often</repeat></app></campaign>").parse());
        // A resolution without a separator cannot be split into width and height.
        assertNull(new CampaignParser("<campaign><app><videoresolution>720</videoresolution></app></campaign>").parse());
    }
}
