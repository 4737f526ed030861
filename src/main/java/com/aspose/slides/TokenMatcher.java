package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

class TokenMatcher {
	private final IGenericList<TokenPattern> patterns;
	private final String source;

	private int matchIndex;
	public final int getMatchIndex() { return matchIndex; }
	private void setMatchIndex(int value) { matchIndex = value; }
	
	private int tokenStart;
	public final int getTokenStart() { return tokenStart; }
	private void setTokenStart(int value) { tokenStart = value; }
	
	private String token;
	public final String getToken() { return token; }
	private void setToken(String value) { token = value; }
	
	public TokenMatcher(IGenericList<TokenPattern> patterns, String source) {
		this.patterns = patterns;
		this.source = StringExtensions.replace(source, ' ', '\u0009');
		setMatchIndex(1/*Unmatched*/);
	}
	
	private int position;
	public final void advance()
	{
	    if (position == source.length())
	    {
	    	setMatchIndex(0/*End*/);
	    	setToken(null);
	        setTokenStart(position);
	        return;
	    }
	
	    String newToken = null;
	    int token_kind = 1/*Unmatched*/;
	    int token_end = 0;
	    int token_start = 0;
	    
	    IGenericEnumerator<TokenPattern> enumerator = patterns.iterator();
	    try
	    {
	        while (enumerator.hasNext())
	        {
	            TokenPattern pattern = enumerator.next();
	            String realPattern = StringExtensions.format("\\G[\\s\\t]*({0})", pattern.getPattern());
	            Match match = new Regex(realPattern).match(source, position);
	            if (match.getSuccess())
	            {
	                String tokenText = match.getGroups().get(1).getValue();
	                if (!StringExtensions.isNullOrEmpty(tokenText))
	                {
	                    // keep the longest match
	                    if (match.getLength() > token_end)
	                    {
	                        token_kind = pattern.getKind();
	                        token_start = position + match.getLength() - tokenText.length();
	                        token_end = match.getLength();
	                        newToken = tokenText;
	                    }
	                }
	            }
	        }
	    }
	    finally
	    {
	        if (com.aspose.slides.internal.util.TypeUtil.isAssignableTo(enumerator, IDisposable.class))
	            enumerator.dispose();
	    }
	
	    if (token_kind == 1/*Unmatched*/)
	    {
	        Match notMatched = new Regex("\\G[\\s\\t]*(\\S+)").match(source, position);
	        newToken = notMatched.getGroups().get(1).getValue();
	        token_start = position + notMatched.getLength() - newToken.length();
	        token_end = notMatched.getLength();
	    }
	
	    setMatchIndex(token_kind);
	    setToken(newToken);
	    setTokenStart(token_start);
	    position = (getMatchIndex() == 1/*Unmatched*/) ? source.length() : position + token_end;
	}
}
