/*
 * Parses a formula from a TokenMatcher into an Expression tree by recursive descent. Each
 * precedence level has its own method, which calls the next tighter level for its operands:
 * comparison, then match indices 6/7, then 8/9, then 10, then postfix 11, then prefix 6/7, then
 * range 12, then primary operands. The parsing methods read the current token through
 * getMatchIndex and step with advance, so each one leaves the matcher on the first token it did
 * not consume. A failure records a message through setErrorMessage and returns null, and every
 * caller passes that null straight up. Cell references are collected into a list as they are
 * parsed, and mode picks the parser that turns token text into them.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.ValueConverter;

class FormulaParser {
   /**
    * Shared cursor over the token stream. Match index 0 marks the end of input.
    */
   private final TokenMatcher tokens;
   /**
    * Only reaches CellReferenceParser2, when mode is 0: row and area references get position, and
    * column and area references get length.
    */
   private final int position;
   private final int length;
   /**
    * 0 selects CellReferenceParser2 together with position and length. Any other value selects
    * CellReferenceParser, which takes only the token text.
    */
   private final int mode;
   /**
    * Grows with every reference parsed and is never cleared, so repeated parse calls on one
    * instance keep adding to it.
    */
   private final IGenericList<CellReference2> references;


   public FormulaParser(TokenMatcher tokens, int position, int length, int mode) {
      this.references = new List();
      this.tokens = tokens;
      this.position = position;
      this.length = length;
      this.mode = mode;
   }

   /**
    * The first advance loads the first token. Once the top level returns, any index other than 0
    * is input that no rule consumed, such as two operands with no operator between them, and the
    * whole parse fails.
    */
   public final Expression parse() {
      tokens.advance();
      Expression expression = parseComparison();
      if (expression == null) {
         return null;
      } else if (tokens.getMatchIndex() != 0) {
         setErrorMessage(StringExtensions.format("An unexpected token '{0}' is encountered at position {1}.", tokens.getToken(), Integer.valueOf(tokens.getTokenStart())));
         return null;
      } else {
         return expression;
      }
   }

   private Expression parseComparison() {
      Expression left = parseAdditive();
      if (left == null) {
         return null;
      } else if (TypeUtil.isInstance(left, NamedToken.class)) {
         return left;
      } else {
         while(true) {
            int comparison;
            // Indices 13 through 18 map in order to comparison codes 0 through 5, and any other
            // token ends the loop. Three operands joined by two comparison tokens nest to the
            // left, as Comparison(Comparison(a, b), c).
            switch(tokens.getMatchIndex()) {
            case 13:
               comparison = 0;
               break;
            case 14:
               comparison = 1;
               break;
            case 15:
               comparison = 2;
               break;
            case 16:
               comparison = 3;
               break;
            case 17:
               comparison = 4;
               break;
            case 18:
               comparison = 5;
               break;
            default:
               return left;
            }

            tokens.advance();
            Expression right = parseAdditive();
            if (right == null) {
               return null;
            }

            left = new ComparisonCondition(comparison, left, right);
         }
      }
   }

   private Expression parseAdditive() {
      Expression left = parseMultiplicative();
      if (left == null) {
         return null;
      } else if (TypeUtil.isInstance(left, NamedToken.class)) {
         return left;
      } else {
         while(true) {
            Expression right;
            // Indices 6 and 7 become operator codes 0 and 1, folded to the left. Three operands
            // joined by index 7 twice give Binary(1, Binary(1, a, b), c).
            switch(tokens.getMatchIndex()) {
            case 6:
               tokens.advance();
               right = parseMultiplicative();
               if (right == null) {
                  return null;
               }

               left = new BinaryOperatorNode(0, left, right);
               break;
            case 7:
               tokens.advance();
               right = parseMultiplicative();
               if (right == null) {
                  return null;
               }

               left = new BinaryOperatorNode(1, left, right);
               break;
            default:
               return left;
            }
         }
      }
   }

   private Expression parseMultiplicative() {
      Expression left = parseConcatenation();
      if (left == null) {
         return null;
      } else if (TypeUtil.isInstance(left, NamedToken.class)) {
         return left;
      } else {
         while(true) {
            Expression right;
            // Indices 8 and 9 become codes 2 and 3. Their operands come from parseConcatenation,
            // so joins by index 10 bind tighter than these.
            switch(tokens.getMatchIndex()) {
            case 8:
               tokens.advance();
               right = parseConcatenation();
               if (right == null) {
                  return null;
               }

               left = new BinaryOperatorNode(2, left, right);
               break;
            case 9:
               tokens.advance();
               right = parseConcatenation();
               if (right == null) {
                  return null;
               }

               left = new BinaryOperatorNode(3, left, right);
               break;
            default:
               return left;
            }
         }
      }
   }

   private Expression parseConcatenation() {
      Expression left = parsePercent();
      if (left == null) {
         return null;
      } else if (TypeUtil.isInstance(left, NamedToken.class)) {
         return left;
      } else {
         // Index 10 produces operator code 4 and folds to the left like the levels above.
         while(tokens.getMatchIndex() == 10) {
            tokens.advance();
            Expression right = parsePercent();
            if (right == null) {
               return null;
            }

            left = new BinaryOperatorNode(4, left, right);
         }

         return left;
      }
   }

   private Expression parsePercent() {
      Expression left = parseUnary();
      if (left == null) {
         return null;
      } else if (TypeUtil.isInstance(left, NamedToken.class)) {
         return left;
      } else {
         // Index 11 is postfix: each occurrence wraps everything parsed so far at this level in
         // UnaryExpression code 5. Two in a row nest twice, and a prefix-7 operand followed by 11
         // gives Unary(5, Unary(1, x)).
         while(tokens.getMatchIndex() == 11) {
            UnaryExpression unaryExpression = new UnaryExpression(5, left);
            tokens.advance();
            left = unaryExpression;
         }

         return left;
      }
   }

   private Expression parseUnary() {
      // A prefix index 6 is consumed and dropped without creating a node, while a prefix 7 wraps
      // its operand in UnaryExpression code 1. Both recurse, so repeated prefixes stack, and their
      // operand comes from parseRange.
      if (tokens.getMatchIndex() == 6) {
         tokens.advance();
         return parseUnary();
      } else if (tokens.getMatchIndex() == 7) {
         tokens.advance();
         Expression arg = parseUnary();
         if (arg == null) {
            return null;
         } else {
            return new UnaryExpression(1, arg);
         }
      } else {
         return parseRange();
      }
   }

   private Expression parseRange() {
      Expression left = parsePrimary();
      if (left == null) {
         return null;
      } else if (TypeUtil.isInstance(left, NamedToken.class)) {
         return left;
      } else {
         // Index 12 joins two reference nodes into a CellRangePair. parsePrimary already recorded
         // both endpoints, so two cell tokens joined by 12 add both cells and then the pair to the
         // list. A chain folds to the left, pairing the previous pair with the next reference.
         while(tokens.getMatchIndex() == 12) {
            tokens.advance();
            Expression right = parsePrimary();
            if (right == null) {
               return null;
            }

            // Both sides must be reference nodes. A number or a parenthesized operand fails here,
            // and the error reports the start of the token after the right operand, because
            // parsePrimary has already advanced.
            if (!TypeUtil.isInstance(left, RangeReferenceNode.class) || !TypeUtil.isInstance(right, RangeReferenceNode.class)) {
               setErrorMessage(StringExtensions.format("An invalid range reference is encountered at position {0}.", tokens.getTokenStart()));
               return null;
            }

            CellReference2 first = ((RangeReferenceNode)left).getReference();
            CellReference2 second = ((RangeReferenceNode)right).getReference();
            CellRangePair range = new CellRangePair(first, second);
            left = new RangeReferenceNode(range);
            references.addItem(range);
         }

         return left;
      }
   }

   private Expression parsePrimary() {
      Expression e;
      // Cases that break build a node from the current token and share the single advance at the
      // end. Cases that return hand off to methods that do their own advancing.
      switch(tokens.getMatchIndex()) {
      case 1:
         return parseName();
      case 2:
         e = new BooleanValue(parseBoolean(tokens.getToken()));
         break;
      case 3:
         e = new DoubleValue(parseDouble(tokens.getToken()));
         break;
      case 4:
         // The unescaped quoted literal is stored in a NumberNode. Index 5 text goes unchanged
         // into a TextNode.
         e = new NumberNode(parseStringLiteral(tokens.getToken()));
         break;
      case 5:
         e = new TextNode(parseText(tokens.getToken()));
         break;
      case 19:
         return parseParenthesized();
      case 21:
         return parseFunctionCall();
      case 23:
         // Indices 23, 24 and 25 use createAreaReference, createRowReference and
         // createCellReference. Each reference enters the list as soon as it is built, even if the
         // parse fails later.
         CellReference2 areaReference = createAreaReference(tokens.getToken());
         e = new RangeReferenceNode(areaReference);
         references.addItem(areaReference);
         break;
      case 24:
         CellReference2 rowReference = createRowReference(tokens.getToken());
         e = new RangeReferenceNode(rowReference);
         references.addItem(rowReference);
         break;
      case 25:
         CellReference2 cellReference = createCellReference(tokens.getToken());
         e = new RangeReferenceNode(cellReference);
         references.addItem(cellReference);
         break;
      default:
         String message;
         // Index 0 at this point means the input ended where an operand was required, for example
         // after a trailing operator.
         if (tokens.getMatchIndex() == 0) {
            message = "Unexpected end of the expression.";
         } else {
            message = StringExtensions.format("An unexpected token \"{0}\" is encountered at position {1}.", tokens.getToken(), Integer.valueOf(tokens.getTokenStart()));
         }

         setErrorMessage(message);
         return null;
      }

      tokens.advance();
      return e;
   }

   private Expression parseParenthesized() {
      // The open token is consumed here and a full comparison-level expression is parsed inside,
      // so precedence starts over within the parentheses. Any token other than 20 afterwards fails
      // the parse.
      tokens.advance();
      Expression inner = parseComparison();
      if (inner == null) {
         return null;
      } else if (tokens.getMatchIndex() != 20) {
         setErrorMessage("The close parenthesis is missed.");
         return null;
      } else {
         tokens.advance();
         return new ParenthesizedNode(inner);
      }
   }

   private Expression parseFunctionCall() {
      // The function token carries the name: every "_xlfn." marker is removed and only the text
      // before '(' is kept, so "_xlfn.ABC(" yields "ABC".
      String name = StringExtensions.substringBefore(StringExtensions.replace(tokens.getToken(), "_xlfn.", ""), '(');
      FunctionExpression function = new FunctionExpression(name);
      tokens.advance();

      // A separator with no argument before it, or right before the close parenthesis, adds an empty argument.
      Expression argument = null;
      // Traces: () adds nothing; (,x) adds an empty argument and then x; (x,) adds x and then an
      // empty argument; (,) adds two empty arguments. Reaching index 0 first means the close token
      // never came.
      while(tokens.getMatchIndex() != 20) {
         if (tokens.getMatchIndex() == 0) {
            setErrorMessage(StringExtensions.format("The close parenthesis is missed for the {0} function.", name));
            return null;
         }

         // Index 22 is the separator. argument is reset to null after each separator, so a second
         // separator in a row finds null and inserts an empty argument; (x,,y) yields x, empty, y.
         if (tokens.getMatchIndex() == 22) {
            if (argument == null) {
               function.addChild(new EmptyArgumentNode());
            }

            tokens.advance();
            if (tokens.getMatchIndex() != 20) {
               argument = null;
               continue;
            }

            argument = new EmptyArgumentNode();
         } else {
            argument = parseComparison();
            if (argument == null) {
               return null;
            }
         }

         function.addChild(argument);
      }

      // Consumes the close token; the loop exits only on index 20.
      tokens.advance();
      return function;
   }

   private Expression parseName() {
      // A name token that starts with a letter is accepted but not resolved: it becomes the fixed
      // "#NAME?" node. Any other name token fails with the undefined-symbol message.
      if (CharHelper2.isLetter(tokens.getToken().charAt(0))) {
         tokens.advance();
         return new NamedToken("#NAME?");
      } else {
         String message = StringExtensions.format("Undefined symbol sequence '{0}' is encountered at position {1}.", tokens.getToken(), Integer.valueOf(tokens.getTokenStart()));
         setErrorMessage(message);
         return null;
      }
   }

   private boolean parseBoolean(String value) {
      // Case-insensitive; any text other than TRUE, including FALSE, gives false.
      return "TRUE".equals(StringExtensions.toUpperCase(value));
   }

   private String parseStringLiteral(String value) {
      // Takes the inner span after the first character, then collapses each doubled quote into
      // one, so a""b becomes a"b.
      String val = StringExtensions.substring(value, 1, value.length() - 2);
      return StringExtensions.replace(val, "\"\"", "\"");
   }

   private String parseText(String value) {
      return value;
   }

   private CellReference2 createRowReference(String value) {
      return mode == 0 ? CellReferenceParser2.parseRowRange(value, position) : CellReferenceParser.parseRow(value);
   }

   private CellReference2 createAreaReference(String value) {
      return mode == 0 ? CellReferenceParser2.parseCellReference(value, length, position) : CellReferenceParser.parseRowColumn(value);
   }

   private CellReference2 createCellReference(String value) {
      return mode == 0 ? CellReferenceParser2.parseColumnRange(value, length) : CellReferenceParser.parseColumn(value);
   }

   private double parseDouble(String text) {
      // The invariant culture keeps number parsing independent of the machine's locale.
      return ValueConverter.parseDouble(text, CultureInfo.invariantCulture());
   }

   private void setErrorMessage(String value) {
      // Overwrites any earlier message, so only the last failure is kept. Every null the parser
      // returns traces back to one of these calls.
      this.errorMessage = value;
   }

   private String errorMessage;

   /**
    * Null until a parse fails; read it after parse returns null.
    */
   public final String getErrorMessage() {
      return errorMessage;
   }

   /**
    * Returns the field's own list, so later parses keep changing what the caller holds.
    */
   public final IGenericList<CellReference2> getReferences() {
      return references;
   }
}
