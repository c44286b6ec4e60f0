package de.midavan.extensions.animatedajaxcontainer;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.behavior.Behavior;
import org.apache.wicket.request.cycle.RequestCycle;

/**
 * Slides its component in when an Ajax request shows it, and out when one hides it.
 */
public class AjaxAutoAnimatingBehavior extends Behavior
{
	private static final long serialVersionUID = 1L;

	private boolean wasVisible;

	@Override
	public void bind(final Component component)
	{
		// an Ajax response can only show a hidden component that left a placeholder
		component.setOutputMarkupPlaceholderTag(true);
	}

	@Override
	public void onConfigure(final Component component)
	{
		final boolean visible = component.isVisible();
		if (visible != wasVisible)
		{
			final String element = "jQuery('#" + component.getMarkupId() + "')";
			RequestCycle.get().find(AjaxRequestTarget.class).ifPresent(ajax -> {
				if (visible)
				{
					ajax.appendJavaScript(element + ".hide().slideDown();");
				}
				else
				{
					// the placeholder replaces the component once the slide calls notify
					ajax.prependJavaScript("notify|" + element + ".slideUp(notify);");
				}
			});
		}
		wasVisible = visible;
	}
}
