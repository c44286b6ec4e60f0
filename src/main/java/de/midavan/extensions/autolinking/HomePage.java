/*
 * Defines a Wicket page that adds no components and passes its constructor's page parameters
 * straight to WebPage.
 */
package de.midavan.extensions.autolinking;

import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.request.mapper.parameter.PageParameters;

public class HomePage extends WebPage {
	private static final long serialVersionUID = 1L;

	public HomePage(final PageParameters parameters) {
		super(parameters);
	}

}
