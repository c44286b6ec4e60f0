package de.midavan.extensions.autolinking;

import _cp.__;

import javax.annotation.Nonnull;

import org.apache.wicket.request.resource.CssResourceReference;
import org.apache.wicket.request.resource.PackageResourceReference;
import org.apache.wicket.request.resource.ResourceReference;

/**
* resolves cp:/* to /* at the root of the classpath
*/
class ClasspathRootResolver extends ResourceResolver {

	ClasspathRootResolver() { super("cp:/"); }

	/**
	 * The src must start with "cp:/", four characters: "cp:/img/logo.png" becomes
	 * "../img/logo.png", resolved from the _cp package.
	 */
	@Override
	public @Nonnull ResourceReference resolve(@Nonnull String src)
	{
		// "../" because __ is in _cp/, one level below the root of the classpath
		return new PackageResourceReference(__.class, "../" + removePrefix(src));
	}

	@Override
	public @Nonnull ResourceReference resolveForCss(@Nonnull String src)
	{
		// "../" because __ is in _cp/, one level below the root of the classpath
		return new CssResourceReference(__.class, "../" + removePrefix(src));
	}

}
