/*
 * Turns href and src values that begin with a registered prefix into resource URLs when a page
 * renders. install hooks in twice: each new markup parser gets a link-tag handler that also flags
 * prefixed tags without a wicket:id for autolinking, and a component resolver placed first answers
 * each flagged tag with a container that swaps the attribute for the URL from the first matching
 * resolver.
 */
package de.midavan.extensions.autolinking;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.markup.ComponentTag;
import org.apache.wicket.markup.MarkupFactory;
import org.apache.wicket.markup.MarkupParser;
import org.apache.wicket.markup.MarkupResourceStream;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.parser.filter.WicketLinkTagHandler;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.request.resource.CssResourceReference;
import org.apache.wicket.request.resource.PackageResourceReference;
import org.apache.wicket.request.resource.ResourceReference;

/**
 * Autolinks a src or href that starts with a registered prefix, "cp:/" always.
 */
public class ResourceAutolinking {
	/**
	 * Order matters because resolverFor takes the first resolver whose prefix matches, so the
	 * constructor's resolver wins over any scope with an overlapping prefix.
	 */
	private final List<ResourceResolver> resolvers = new ArrayList<>();

	public ResourceAutolinking() {
		resolvers.add(new ClasspathRootResolver());
	}

	/** Serves "prefix:/name" from the package of the scope class. */
	public ResourceAutolinking addScope(String prefix, Class<?> scope) {
		resolvers.add(new ResourceResolver(prefix) {
			@Override
			ResourceReference resolve(String src) {
				return new PackageResourceReference(scope, removePrefix(src));
			}

			@Override
			ResourceReference resolveForCss(String src) {
				return new CssResourceReference(scope, removePrefix(src));
			}
		});
		// Returns itself so scopes can be chained before install.
		return this;
	}

	/**
	 * Marks prefixed tags for autolinking where Wicket autolinks, and resolves them first.
	 */
	public void install(WebApplication application) {
		application.getMarkupSettings().setMarkupFactory(new MarkupFactory() {
			@Override
			public MarkupParser newMarkupParser(MarkupResourceStream resource) {
				MarkupParser parser = super.newMarkupParser(resource);
				parser.add(new WicketLinkTagHandler(resource) {
					private static final long serialVersionUID = 1L;

					@Override
					protected boolean analyzeAutolinkCondition(ComponentTag tag) {
						// Tags with a wicket:id are left alone, since && binds before ||.
						return super.analyzeAutolinkCondition(tag)
							|| tag.getId() == null && prefixedAttribute(tag) != null;
					}
				}, WicketLinkTagHandler.class);
				return parser;
			}
		});
		// Index 0 puts this ahead of the standard resolvers, and returning null passes the tag on
		// to them.
		application.getPageSettings().getComponentResolvers().add(0, (container, markupStream, tag) -> {
			String attribute = prefixedAttribute(tag);
			if (!tag.isAutolinkEnabled() || attribute == null) {
				return null;
			}
			String src = tag.getAttribute(attribute);
			// Never null here, because prefixedAttribute only picks an attribute whose value some
			// resolver matched.
			ResourceResolver resolver = resolverFor(src);
			// Link tags get the CSS variant of the reference.
			ResourceReference reference = "link".equals(tag.getName())
				? resolver.resolveForCss(src) : resolver.resolve(src);
			return new WebMarkupContainer(tag.getId())
				.add(AttributeModifier.replace(attribute, container.urlFor(reference, null).toString()));
		});
	}

	/** The attribute, href or src, that starts with a registered prefix, or null. */
	private String prefixedAttribute(ComponentTag tag) {
		// href is tried first, so a tag where both are prefixed only has its href rewritten.
		return resolverFor(tag.getAttribute("href")) != null ? "href"
			: resolverFor(tag.getAttribute("src")) != null ? "src" : null;
	}

	private ResourceResolver resolverFor(String src) {
		return resolvers.stream().filter(resolver -> src != null && src.startsWith(resolver.getUrlPrefix()))
			.findFirst().orElse(null);
	}
}
