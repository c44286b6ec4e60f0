/*
 * Base for resolvers mapping a prefixed source string to a Wicket resource reference; subclasses
 * call removePrefix to strip the normalized prefix before building plain or CSS references.
 */
package de.midavan.extensions.autolinking;

import javax.annotation.Nonnull;

import org.apache.wicket.request.resource.ResourceReference;

abstract class ResourceResolver {
	private final @Nonnull String urlPrefix;

	// appends ":/" if the prefix doesn't end with it
	protected ResourceResolver(@Nonnull String urlPrefix) {
		if (!urlPrefix.endsWith(":/")) {
			urlPrefix += ":/";
		}
		this.urlPrefix = urlPrefix;
	}

	@Nonnull String getUrlPrefix() {
		return urlPrefix;
	}

	abstract ResourceReference resolve(String src);
	abstract ResourceReference resolveForCss(String src);

	protected @Nonnull String removePrefix(@Nonnull String src)
	{
		// Cuts by prefix length without checking the prefix, so callers pass matching input: with
		// "cp:/", "cp:/a.css" gives "a.css".
		return src.substring(urlPrefix.length());
	}
}
