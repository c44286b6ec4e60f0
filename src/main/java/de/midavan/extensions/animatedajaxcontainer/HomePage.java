/*
 * Page whose Ajax link flips a flag and repaints a container that reads the flag in onConfigure
 * and carries an AjaxAutoAnimatingBehavior.
 */
package de.midavan.extensions.animatedajaxcontainer;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.AjaxLink;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.request.mapper.parameter.PageParameters;

public class HomePage extends WebPage
{
	private static final long serialVersionUID = 1L;

	private boolean showComponent = false;

	public HomePage(final PageParameters parameters)
	{
		super(parameters);

		final WebMarkupContainer container = new WebMarkupContainer("container")
		{
			@Override
			protected void onConfigure()
			{
				super.onConfigure();
				// Visibility tracks the flag at every render, including Ajax repaints.
				this.setVisible(showComponent);
			}
		};
		container.add(new AjaxAutoAnimatingBehavior());
		add(container);

		add(new AjaxLink<Void>("toggleAjax")
		{
			public void onClick(final AjaxRequestTarget ajax)
			{
				ajax.add(container);
				// Flipping after add(container) is fine: the container renders only after onClick
				// returns.
				showComponent = !showComponent;
			}
		});
	}
}
