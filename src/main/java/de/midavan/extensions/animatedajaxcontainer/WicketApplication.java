/*
 * Boots the Wicket application with HomePage as its start page and installs resource autolinking
 * during init.
 */
package de.midavan.extensions.animatedajaxcontainer;

import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.protocol.http.WebApplication;

import de.midavan.extensions.autolinking.ResourceAutolinking;
import de.midavan.extensions.autolinking.otherscope.ResourceScope;

/**
 * Application object for your web application.
 */
public class WicketApplication extends WebApplication
{
	/**
	 * @see org.apache.wicket.Application#getHomePage()
	 */
	@Override
	public Class<? extends WebPage> getHomePage()
	{
		return HomePage.class;
	}

	@Override
	public void init()
	{
		super.init();
		// Registers ResourceScope under the name "other" on the autolinking setup before
		// installing it into this application.
		new ResourceAutolinking().addScope("other", ResourceScope.class).install(this);
	}
}
