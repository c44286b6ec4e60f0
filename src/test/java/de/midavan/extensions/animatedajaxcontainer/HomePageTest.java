/*
 * Toggles the container twice through Ajax and checks that it appears with a slide-down script,
 * then hides with a notify-prefixed slideUp script.
 */
package de.midavan.extensions.animatedajaxcontainer;

import org.apache.wicket.util.tester.WicketTester;
import org.junit.Test;

public class HomePageTest
{
	@Test
	public void toggleAjaxSlidesContainerInThenOut()
	{
		WicketTester tester = new WicketTester(new WicketApplication());
		tester.startPage(HomePage.class);
		tester.assertInvisible("container");
		tester.clickLink("toggleAjax");
		tester.assertVisible("container");
		tester.assertContains("slideDown");
		tester.clickLink("toggleAjax");
		tester.assertInvisible("container");
		tester.assertContains("notify\\|.*slideUp");
	}
}
