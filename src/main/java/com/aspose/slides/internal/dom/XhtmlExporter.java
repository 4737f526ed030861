/*
 * Reads HTML or XHTML text through an LS parser and returns the exporter's DOM document after a
 * CSS engine has been applied to it. The constructor builds a feature registry and fixes the
 * default encoding from the options; createDocument makes the document, a script engine bound to
 * it and a CSS engine configured from the device settings. parse wraps the text as LS input and
 * hands it to buildDocument, which creates the document if absent, detects the encoding, parses
 * with a fresh parser, installs a default and an optional page stylesheet and applies the engine.
 * addStyles and applyStyles feed lines to the parser of the latest parse.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.javascript.JavaScriptEngine;
import com.aspose.slides.internal.html3.CharScanner;
import com.aspose.slides.internal.html3.EncodingDetector;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.pagesetup.PageSetup;
import com.aspose.slides.internal.html.DefaultCss;
import com.aspose.slides.internal.html.CssStylesheetFilter;
import com.aspose.slides.internal.script.ScriptLoader;
import com.aspose.slides.internal.scripting.BuiltinObjects;
import com.aspose.slides.internal.layout5.DocumentState;
import com.aspose.slides.internal.style.NamedValue;
import com.aspose.slides.internal.style.CssEngineFactory;
import com.aspose.slides.internal.style.CssEngine;
import com.aspose.slides.internal.htmlelements.HtmlDocument;
import com.aspose.slides.internal.domapi.IDocument;
import com.aspose.slides.internal.domapi.INodeItem;
import com.aspose.slides.internal.textinput.TextRenderer;

public class XhtmlExporter
{
	/**
	 * Shared by every exporter; each createDocument call asks it for a new engine.
	 */
	private static CssEngineFactory defaultFactory = new CssEngineFactory();
	
	public final IDocument getDocument()
	{
		return this.document;
	}
	
	/**
	 * Null until createDocument runs; buildDocument creates it on demand and otherwise reuses the
	 * existing one.
	 */
	private IDocument document;

	/**
	 * Set only in createDocument, so getSerializer returns null before a document exists.
	 */
	private CssEngine serializer;

	/**
	 * Looks the "LS" feature up in the registry on every call; the cast fails with
	 * ClassCastException if that entry is another type.
	 */
	public final com.aspose.slides.internal.ls.LsImplementation getLsImplementation()
	{
		return (com.aspose.slides.internal.ls.LsImplementation)this.featureProvider.findNode("LS");
	}

	private IDocument buildDocument(com.aspose.slides.internal.ls.LsInput htmlNodes)
	{
		// A document left from an earlier parse is kept, together with the engine made for it.
		if (document == null)
			createDocument();

		// encoding detection may move the byte stream, so its position is restored afterwards
		long pos = -1;
		// Starts true so input with a character stream skips restoring; it turns false only when a
		// byte-stream position was captured.
		boolean posStored = true;
		if (htmlNodes.getCharacterStream() == null)
		{
			pos = htmlNodes.getByteStream().getPosition();
			posStored = false;
		}


		// The detector reads through a scanner over the input and gets this exporter as context; a
		// null result leaves the current encoding as it is.
		Encoding encoding = new EncodingDetector(new CharScanner(htmlNodes), this).detect();
		if (!posStored && pos != -1)
		{
			htmlNodes.getByteStream().setPosition(pos);
		}

		// Example: parse has just reset the encoding to the default; if the detector finds a
		// different one, it replaces it, and the input is then tagged with that encoding's web
		// name.
		if (encoding != null && encoding != currentStyle)
			currentStyle = encoding;

		htmlNodes.setEncoding(currentStyle.getWebName());


		// A fresh parser every call, replacing the one that addStyles and applyStyles write to.
		this.cssStyles = getLsImplementation().createParser(1, "");


		this.cssStyles.parse(htmlNodes);
		CssEngine _serializer;
		// Without a doctype the shared DefaultCss sheet becomes the default; with one, the inline
		// sheet below is used.
		if (getDocument().getDoctype() == null)
		{
			_serializer = this.serializer;
			_serializer.setDefaultStyleSheet(DefaultCss.defaultStyles);
		}
		else
		{
			_serializer = this.serializer;
			// Inline CSS of display, margin, font, list and table rules for common elements.
			_serializer.setDefaultStyleSheet("a\r\n{\r\n\tdisplay:inline;\r\n}\r\n:Link\r\n{\r\n    text-decoration:underline; \r\n\tcolor:Blue;\r\n}\r\naside\r\n{\r\n    display:block;\r\n}\r\naddress\r\n{\r\n    font-style: italic;\r\n\tdisplay: block;\r\n}\r\nabbr\r\n{\r\n    display:inline;\r\n}\r\nacronym\r\n{\r\n    display:inline;\r\n}\r\napplet\r\n{\r\n    display:inline;\r\n}\r\nbdo\r\n{\r\n    display:inline;\r\n}\r\nsection\r\n{\r\n    margin: 1.5em 0;\r\n    display: block;\r\n}\r\nblockquote\r\n{\r\n\tdisplay: block;\r\n\tmargin: 1.12em 40px;\r\n}\r\nmeter\r\n{\r\n    display:inline;\r\n}\r\nnav\r\n{\r\n    display:inline;\r\n}\r\nruby\r\n{\r\n    display:inline;\r\n}\r\nprogress\r\n{\r\n    display:inline;\r\n}\r\nfooter\r\n{\r\n    display:inline;\r\n}\r\nheader\r\n{\r\n    display:inline;\r\n}\r\nmark\r\n{\r\n    display:inline;\r\n    background-color:yellow;\r\n}\r\nbody\r\n{\r\n\tdisplay: block; \r\n    margin: 8px;\r\n\t/*color: black;*/\r\n\t/*background: white;*/\r\n}\r\ndd\r\n{\r\n\tmargin-left: 40px;\r\n\tdisplay: block;\r\n}\r\ndiv\r\n{\r\n\tdisplay: block;\r\n}\r\ndl\r\n{\r\n\tmargin: 1.12em 0;\r\n\tdisplay: block;\r\n}\r\ndt\r\n{\r\n\tdisplay: block;\r\n}\r\ndfn\r\n{\r\n    font-style: italic;\r\n    display:inline;\r\n}\r\nfieldset\r\n{\r\n    margin: 1.12em 0;\r\n\tdisplay: block;\r\n    border: solid 1px gray;\r\n    padding-bottom: 10px;\r\n}\r\nfigure\r\n{\r\n    margin-top: 1.12em;\r\n    margin-bottom: 1.12em;\r\n    margin-left: 2.12em;\r\n    margin-right: 2.12em;\r\n\tdisplay: block;\r\n}\r\nform\r\n{\r\n    margin: 1.12em 0;\r\n\tdisplay: block;\r\n}\r\nframe\r\n{\r\n\tdisplay: block;\r\n}\r\narticle\r\n{\r\n\tdisplay: block;\r\n}\r\nframeset\r\n{\r\n\tdisplay: block;\r\n}\r\ntime\r\n{\r\n    display:inline;\r\n}\r\nh1\r\n{\r\n    font-weight: bolder;\r\n    font-size: 2em;\r\n\tmargin: 0.67em 0;\t\r\n\tdisplay: block;\r\n}\r\nh2\r\n{\r\n    font-size: 1.5em;\r\n\tmargin: 0.75em 0;\r\n\tfont-weight: bolder;\r\n\tdisplay: block;\r\n}\r\nh3\r\n{\r\n    font-size: 1.17em;\r\n\tmargin: 0.83em 0;\r\n\tfont-weight: bolder;\r\n\tdisplay: block;\r\n}\r\nh4\r\n{\r\n    font-weight: bolder;\r\n\tdisplay: block;\r\n\tmargin: 1.12em 0;\r\n}\r\nh5\r\n{\r\n    font-weight: bolder;\r\n\tdisplay: block;\r\n\tfont-size: 0.83em;\r\n\tmargin: 1.5em 0;\r\n}\r\nh6\r\n{\r\n    font-weight: bolder;\r\n\tdisplay: block;\r\n\tfont-size:0.75em;\r\n\tmargin: 1.67em 0;\r\n}\r\nnoframes\r\n{\r\n\tdisplay: block;\r\n}\r\nol\r\n{\r\n    padding-left: 40px;\r\n\tdisplay: block;\r\n\tmargin: 1.12em 0;\r\n\tlist-style-type: decimal;\r\n}\r\np\r\n{\r\n\tdisplay: block;\r\n\tmargin: 1.12em 0;\r\n}\r\nul\r\n{\r\n    padding-left: 40px;\r\n\tdisplay: block;\r\n\tmargin: 1.12em 0;\r\n}\r\ncenter\r\n{\r\n\tdisplay: block;\r\n\ttext-align: center;\r\n}\r\ndir\r\n{\r\n    padding-left: 40px;\r\n    margin: 1.12em 0;\r\n\tdisplay: block;\r\n}\r\nhr\r\n{\r\n    /*border: 1px inset;*/\r\n    border: solid 1px gray;\r\n\tdisplay: block;\r\n\tmargin: 10px 0px;\r\n}\r\nmenu\r\n{\r\n    padding-left: 40px;\r\n    margin: 1.12em 0;\r\n\tdisplay: block;\r\n}\r\npre\r\n{\r\n    font-family: Courier New;\r\n    font-size: 0.87em;\r\n\twhite-space: pre;\r\n\tdisplay: block;\r\n}\r\nxmp\r\n{\r\n\tfont-family: Courier New;\r\n    font-size: 0.87em;\r\n\twhite-space: pre;\r\n\tdisplay: block;\r\n}\r\nplaintext\r\n{\r\n\tfont-family: Courier New;\r\n    font-size: 0.87em;\r\n\twhite-space: pre;\r\n\tdisplay: block;\r\n}\r\nspan\r\n{\r\n\tdisplay: inline;\r\n}\r\nli\r\n{\r\n\tdisplay: list-item;\r\n}\r\nhead\r\n{\r\n\tdisplay: none;\r\n}\r\ntable\r\n{\r\n    text-align: left;\r\n    font-weight: normal;\r\n    /*display: block;*/\r\n\tbackground-position: top left;\r\n    border-collapse: separate;\r\n\twidth: auto;\r\n\theight: auto;\r\n    border-spacing: 2px;\r\n    border-style:none;\r\n\tdisplay: table;\r\n}\r\ntd, th\r\n{\r\n\tdisplay: table-cell;\r\n\tborder-style: none;\r\n    vertical-align: middle;\r\n\tvertical-align: inherit;\r\n}\r\nth\r\n{\r\n\tfont-weight: bolder;\r\n\ttext-align: center;\r\n}\r\ntr\r\n{\r\n    /*display: block;*/\r\n\tbackground-position: top left;\r\n\twidth: auto;\r\n\theight: auto;\r\n    vertical-align: inherit;\r\n    border-style:none;\r\n\tdisplay: table-row;\r\n}\r\nthead\r\n{\r\n    /*display: block;*/\r\n\tbackground-position: top left;\r\n\twidth: auto;\r\n\theight: auto;\r\n    vertical-align: middle;\r\n    border-style:solid;\r\n\tdisplay: table-header-group;\r\n}\r\ntbody\r\n{\r\n    /*display: block;*/\r\n\tbackground-position: top left;\r\n\twidth: auto;\r\n\theight: auto;\r\n\tborder-style:solid;\r\n    vertical-align: middle;\r\n\tdisplay: table-row-group;\r\n}\r\ntfoot\r\n{\r\n    /*display: block;*/\r\n\tbackground-position: top left;\r\n\twidth: auto;\r\n\theight: auto;\r\n    vertical-align: middle;\r\n    border-style:solid;\r\n\tdisplay: table-footer-group;\r\n}\r\ncol\r\n{\r\n\tdisplay: table-column;\r\n}\r\ncolgroup\r\n{\r\n\tdisplay: table-column-group;\r\n}\r\ncaption\r\n{\r\n\tdisplay: table-caption;\r\n\ttext-align: center;\r\n}\r\nb\r\n{\r\n\tfont-weight: bolder;\r\n\tdisplay:inline;\r\n}\r\nstrong\r\n{\r\n\tfont-weight: bolder;\r\n\tdisplay: inline;\r\n}\r\ni\r\n{\r\n\tfont-style: italic;\r\n\tdisplay:inline;\r\n}\r\ncite\r\n{\r\n\tfont-style: italic;\r\n\tdisplay:inline;\r\n}\r\nimg\r\n{\r\n    display:inline;\r\n}\r\nem\r\n{\r\n\tfont-style: italic;\r\n\tdisplay: inline;\r\n}\r\niframe\r\n{\r\n    display:inline;\r\n}\r\nvar\r\n{\r\n\tfont-style: italic;\r\n\tdisplay: inline;\r\n}\r\ntt\r\n{\r\n    font-family: monospace;\r\n    font-size: 0.87em;\r\n\tdisplay:inline;\r\n}\r\ncode\r\n{\r\n    font-family: monospace;\r\n    font-size: 0.87em;\r\n    display:inline;\r\n}\r\nq\r\n{\r\n    display:inline;\r\n    quotes: '\"' '\"';\r\n}\r\nq::before \r\n{\r\n    content: open-quote;\r\n}\r\nq::after \r\n{\r\n    content: close-quote;\r\n}\r\nlabel\r\n{\r\n    display:inline;\r\n}\r\nobject\r\n{\r\n    display:inline;\r\n}\r\nkbd\r\n{\r\n    font-family: monospace;\r\n    display:inline;\r\n    font-size: 0.87em;\r\n}\r\nsamp\r\n{\r\n    font-family: monospace;\r\n    font-size: 0.87em;\r\n    display:inline;\r\n}\r\nbutton\r\n{\r\n    display:inline;\r\n\tfont-style: italic;\r\n}\r\ntextarea\r\n{\r\n\tfont-style: italic;\r\n}\r\ninput\r\n{\r\n\tdisplay: inline-block;\r\n}\r\nselect\r\n{\r\n\tdisplay: inline-block;\r\n}\r\nbig\r\n{\r\n    font-size: larger;\r\n\t/*font-size: 1.333333em;*/\r\n\tdisplay:inline;\r\n}\r\nsmall\r\n{\r\n\tfont-size: smaller;\r\n\tdisplay:inline;\r\n}\r\ns\r\n{\r\n\ttext-decoration: line-through;\r\n\tdisplay: inline;\r\n}\r\nstrike\r\n{\r\n\ttext-decoration: line-through;\r\n\tdisplay:inline;\r\n}\r\ndel\r\n{\r\n    display:inline;\r\n\ttext-decoration: line-through;\r\n}\r\nol ul\r\n{\r\n\tmargin-top: 0;\r\n\tmargin-bottom: 0;\r\n}\r\nul ol\r\n{\r\n\tmargin-top: 0;\r\n\tmargin-bottom: 0;\r\n}\r\nul ul\r\n{\r\n\tmargin-top: 0;\r\n\tmargin-bottom: 0;\r\n}\r\nol ol\r\n{\r\n\tmargin-top: 0;\r\n\tmargin-bottom: 0;\r\n}\r\ntable, td, th \r\n{ \r\n    border-color: black;\r\n}\r\nu\r\n{\r\n\ttext-decoration: underline;\r\n\tdisplay: inline;\r\n}\r\nins\r\n{\r\n    display:inline;\r\n\ttext-decoration: underline;\r\n}\r\nfont\r\n{\r\n\tdisplay:inline;\r\n}\r\nsub\r\n{\r\n\tfont-size: 0.5em;\r\n\tvertical-align: sub;\r\n\tdisplay:inline;\r\n}\r\nsup\r\n{\r\n\tfont-size: 0.5em;\r\n\tvertical-align: super;\r\n\tdisplay:inline;\r\n}\r\noption\r\n{\r\n\tdisplay:inline;\r\n}\r\nselect\r\n{\r\n\tdisplay:inline;\r\n}\r\ncheckbox\r\n{\r\n\tdisplay:inline;\r\n}\r\n:root\r\n{\r\n    quotes: '\\201c' '\\201d' '\\2018' '\\2019';\r\n}\r\ntextarea\r\n{\r\n  \tdisplay:inline;\r\n}");
		}
		PageSetup css = cssContext;
		// The page style is set only when the context, its page settings and non-empty style text
		// are all present; otherwise the engine's page style is not touched.
		if (!(css == null) && !(css.getPageSettings() == null) && !StringHelper.isNullOrEmpty(this.cssContext.getPageSettings().getStyleText()))
			this.serializer.setPageStyle(this.cssContext.getPageSettings().getStyleText());

		// The engine is applied last, after parsing and after both stylesheets are set; the
		// document is cast to DocumentModel for it.
		getSerializer().apply(TypeUtil.asType(getDocument(), com.aspose.slides.internal.model.DocumentModel.class));
		return getDocument();
	}

	/**
	 * Appends trimmed lines to the latest parser, which must be a TextRenderer or the cast throws;
	 * before the first parse cssStyles is null and the lines are dropped.
	 */
	public final void addStyles(String ... contents)
	{
		if (this.cssStyles != null)
			((TextRenderer)this.cssStyles).appendTrimmedLines(contents);
	}

	/**
	 * Resetting to the default here keeps an encoding detected in an earlier parse from carrying
	 * over to this one.
	 */
	public final IDocument parse(String htmlNodes)
	{
		currentStyle = defaultStyle;

		com.aspose.slides.internal.ls.LsInput input = getLsImplementation().createInput();
		input.setStringData(htmlNodes);
		return buildDocument(input);
	}

	/**
	 * Same as addStyles, except the lines are appended without trimming.
	 */
	public final void applyStyles(String ... contents)
	{
		if (this.cssStyles != null)
			((TextRenderer)this.cssStyles).appendLines(contents);
	}

	/**
	 * Replaced in the constructor when the options name an encoding that LookupHelper resolves.
	 */
	private Encoding defaultStyle = EncodingDefaults.DEFAULT_ENCODING;

	/**
	 * Null until the first buildDocument; replaced on each later one.
	 */
	private com.aspose.slides.internal.ls.LsParser cssStyles;

	private com.aspose.slides.internal.options.HtmlContext context;

	/**
	 * Registry searched by feature name ("LS", "CORE"); the constructor seeds it with a
	 * DomImplementation bound to this exporter.
	 */
	private NodeList2 featureProvider;

	/**
	 * The constructor's engine has nothing registered; createDocument swaps in one bound to the
	 * new document.
	 */
	private JavaScriptEngine domBuilder;

	private com.aspose.slides.internal.options.HtmlOptions options;

	/**
	 * May be null; buildDocument checks it before reading page settings.
	 */
	private PageSetup cssContext;

	/**
	 * Encoding used for the input being parsed; starts equal to defaultStyle and is reset to it by
	 * parse.
	 */
	private Encoding currentStyle;

	/**
	 * options must be non-null, since its encoding name is read at once.
	 */
	public XhtmlExporter(com.aspose.slides.internal.options.HtmlContext context, com.aspose.slides.internal.options.HtmlOptions options, PageSetup cssContext)
	{
		this.context = context;
		this.featureProvider = new NodeList2(this);
		this.featureProvider.addNode(new DomImplementation(this));
		this.domBuilder = new JavaScriptEngine();
		this.options = options;
		this.cssContext = cssContext;
		// A null or empty name skips the lookup entirely.
		if (!StringHelper.isNullOrEmpty(options.getEncodingName()))
		{
			try
			{
				this.defaultStyle = LookupHelper.fromName(options.getEncodingName());
			}
			catch (ArgumentException ex)
			{
				// unknown encoding name: the default encoding is kept
			}
		}
		this.currentStyle = this.defaultStyle;
	}

	public final Encoding getCurrentStyle()
	{
		return this.currentStyle;
	}

	public final com.aspose.slides.internal.options.HtmlOptions getOptions()
	{
		return this.options;
	}

	public final PageSetup getCssContext()
	{
		return this.cssContext;
	}

	/**
	 * Each call replaces the document, the script engine and the CSS engine, so objects obtained
	 * earlier through the getters are no longer the current ones.
	 */
	public final IDocument createDocument()
	{
		// Built by the "CORE" feature in the XHTML namespace, with an empty qualified name and a
		// null doctype.
		this.document = getCoreImplementation().createDocument("http://www.w3.org/1999/xhtml", StringHelper.EMPTY, null);

		// Builtins are registered first, then a loader that exposes the new document under the
		// name "document".
		this.domBuilder = new JavaScriptEngine();
		this.domBuilder.register(new BuiltinObjects());
		this.domBuilder.register(new ScriptLoader("document", this.document));

		// Layout state copies the device's size, resolution, font family, media type and
		// background colour; options.getDevice(), its font and its background must all be
		// non-null.
		DocumentState context = new DocumentState();
		context.getLayout().setWidth(this.options.getDevice().getWidth());
		context.getLayout().setHeight(this.options.getDevice().getHeight());
		context.getLayout().setResolution(this.options.getDevice().getResolution());
		context.getLayout().setFontFamily(this.options.getDevice().getFont().getFamily());
		context.getLayout().setMediaType(this.options.getDevice().getMediaType());
		context.getLayout().setBackgroundColor(this.options.getDevice().getBackground().getColor());
		// Example: an empty document type becomes "html", which cannot match "XHTML", so visible
		// is false; a document type of exactly "XHTML" gives true.
		context.setVisible(StringHelper.areEqualWithComparison(StringHelper.isNullOrEmpty(options.getDocumentType()) ? "html" : options.getDocumentType(), "XHTML", (short)5));

		// The engine pairs a stylesheet filter over the HTML context with the layout state, and
		// the next line attaches it to the document, which must therefore be an HtmlDocument or
		// the cast throws.
		this.serializer = defaultFactory.create(TypeUtil.asType(this.document, com.aspose.slides.internal.model.DocumentModel.class), new NamedValue(new CssStylesheetFilter(this.context), context));
		((HtmlDocument)this.document).setCssEngine(this.serializer);
		return document;
	}

	/**
	 * Looks the "CORE" feature up in the registry on each call; createDocument relies on it.
	 */
	public final INodeItem getCoreImplementation()
	{
		return this.featureProvider.findNode("CORE");
	}

	public final JavaScriptEngine getDomBuilder()
	{
		return this.domBuilder;
	}

	/**
	 * Same engine that buildDocument applies; null before createDocument.
	 */
	public final CssEngine getSerializer()
	{
		return this.serializer;
	}

	public final com.aspose.slides.internal.options.HtmlContext getContext()
	{
		return this.context;
	}

}
