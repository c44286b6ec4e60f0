/*
 * Renders the home page and checks that prefixed href and src values, from the classpath prefix
 * and a second scope, became resource URLs with no prefix left.
 */
package de.midavan.extensions.autolinking;

import org.apache.wicket.util.tester.WicketTester;
import org.junit.Test;

import de.midavan.extensions.animatedajaxcontainer.WicketApplication;

public class HomePageTest {
	@Test
	public void prefixedReferencesBecomeResourceUrls() {
		WicketTester tester = new WicketTester(new WicketApplication());
		tester.startPage(HomePage.class);
		tester.assertContains("href=\"[^\"]*_cp\\.__/::/css/style");
		tester.assertContains("src=\"[^\"]*_cp\\.__/::/img/logo");
		tester.assertContains("src=\"[^\"]*otherscope\\.ResourceScope/logo");
		tester.assertContainsNot("(cp|other):/");
	}
}
