/*
 * Renders a proxy rule Condition tree as localized text and maps proxy types to display names.
 * conditionToString switches on the node type. Leaves format their value into a message looked up
 * from GHMessages by key, with an "unknown" message when the value is absent. AND and OR go
 * through binaryOperatorConditionToString, which flattens runs of the same operator and recurses
 * back into conditionToString for children of other types. Nested compound nodes are bracketed
 * while the top level is not. With simplifiedDisplay set, a node carrying a simplified display
 * condition is replaced by it before rendering.
 */
package com.zaldarex.vie.comms.proxy.util;

import com.zaldarex.vie.comms.proxy.Proxy.Condition;
import com.zaldarex.vie.comms.proxy.Proxy.ProxyType;
import com.zaldarex.vie.comms.proxy.util.nls.GHMessages;

import java.text.MessageFormat;
import java.util.logging.Logger;

/**
 * Utility methods for dealing with proxy rules
 *
 */
public class ProxyRuleUtils {

	/**
	 * java.util.logging logger, used only by the default case's warning.
	 */
	private static final Logger LOGGER = Logger.getLogger(ProxyRuleUtils.class.getName());

	/**
	 * Convert proxy rule condition tree into string in format suitable for
	 * displaying to end-users
	 *
	 * @param proxyType Proxy type the condition applies to
	 * @param condition Condition to convert
	 */
	public static String conditionToString(final ProxyType proxyType, final Condition condition) {
		// Starts at top level, so the outermost node gets no brackets, and renders the full tree
		// rather than any simplified display conditions.
		return conditionToString(proxyType, condition, true, false);
	}

	/**
	 * Convert Proxy rule condition into human-readable string
	 *
	 * @param proxyType Proxy type the condition applies to
	 * @param condition Condition to process
	 * @param topLevel
	 * @param simplifiedDisplay
	 *
	 * @return Condition in suitable string form for end-user display
	 */
	public static String conditionToString(final ProxyType proxyType, Condition condition, final boolean topLevel, boolean simplifiedDisplay) {
		// Checked before the simplification swap, so a node without a type reads as unknown even
		// if it has a display condition.
		if (!condition.hasType()) {
			return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownConditionType");
		}

		// The flag is passed down, so the swap can happen at any depth, and the replacement's own
		// type picks the case below. Example: a tree built by HostConditionBuilder renders as just
		// the requested host.
		if(simplifiedDisplay && condition.hasSimplifiedDisplayCondition()) {
			condition = condition.getSimplifiedDisplayCondition();
		}

		switch (condition.getType()) {
		case NONE:
			return GHMessages.getInstance().getValue("ProxyRuleUtils_none");

		case URL:
			if (condition.hasStringCondition()) {
				// Top-level JDBC URLs are shown bare. Nested JDBC URLs, and types other than JDBC
				// and HTTP, use the url message, while HTTP uses the path message.
				if (ProxyType.JDBC.equals(proxyType)) {
					if (topLevel) {
						return condition.getStringCondition();
					} else {
						return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_url"), condition.getStringCondition());
					}
				} else if (ProxyType.HTTP.equals(proxyType)) {
					return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_path"), condition.getStringCondition());
				} else {
					return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_url"), condition.getStringCondition());
				}
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownUrl");
			}

		case URL_PREFIX:
			if (condition.hasStringCondition()) {
				if (ProxyType.HTTP.equals(proxyType)) {
					return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_pathPrefix"), condition.getStringCondition());
				} else {
					return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_urlPrefix"), condition.getStringCondition());
				}
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownUrlPrefix");
			}

		case URL_TEMPLATE:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_pathTemplate"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownPathTemplate");
			}

		case PORT:
			if (condition.hasIntCondition()) {
				// String.valueOf keeps MessageFormat from applying number formatting, so 8080 is
				// not shown with a locale grouping separator such as "8,080".
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_port"), String.valueOf(condition.getIntCondition()));
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownPort");
			}

		case HOST:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_host"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownHost");
			}

		case SOURCE_HOST:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_sourceHost"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownSourceHost");
			}

		case SERVER_NAME:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_server"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownServerName");
			}

		case PROGRAM_NAME:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_program"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownProgramName");
			}

		case TRANSACTION:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_transaction"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownTransactionName");
			}

		case SYSID:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_sysid"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownSysid");
			}

		case APPLID:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_applid"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownApplid");
			}

		case JOBNAME:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_jobname"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownJobname");
			}

		case CICS_TYPE:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_cicsType"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownCICSType");
			}
		case LOCATION:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_location"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownLocation");
			}
		case FILTER:
			if (condition.hasStringCondition()) {
				return MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_filter"), condition.getStringCondition());
			} else {
				return GHMessages.getInstance().getValue("ProxyRuleUtils_unknownFilter");
			}


		case AND:
			// Brackets only when nested. Example: AND(A, OR(B,C)) at top level shows the OR part
			// in parentheses but not the outer AND.
			return useBrackets(binaryOperatorConditionToString(proxyType, condition, "ProxyRuleUtils_and", simplifiedDisplay), !topLevel);

		case OR:
			return useBrackets(binaryOperatorConditionToString(proxyType, condition, "ProxyRuleUtils_or", simplifiedDisplay), !topLevel);

		// The operand is rendered as nested, so a compound operand gets its own brackets, and the
		// NOT text is bracketed again when it is nested itself.
		case NOT:
			final String operand;
			if (condition.hasFirstCondition()) {
				operand = conditionToString(proxyType, condition.getFirstCondition(), false, simplifiedDisplay);
			} else {
				operand = GHMessages.getInstance().getValue("ProxyRuleUtils_unknownCondition");
			}

			String string = MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_not"), operand);
			return useBrackets(string, !topLevel);

		// Missing header name and missing value fall back to separate unknown messages; the pair
		// fills the two placeholders of the header message.
		case HEADER:
			String header;
			if (condition.hasHeaderName()) {
				header = condition.getHeaderName();
			} else {
				header = GHMessages.getInstance().getValue("ProxyRuleUtils_unknownHeader");
			}

			String value;
			if (condition.hasStringCondition()) {
				value = condition.getStringCondition();
			} else {
				value = GHMessages.getInstance().getValue("ProxyRuleUtils_unknownValue");
			}

			string = MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_header"), header, value);
			return useBrackets(string, !topLevel);

		// Same pattern as HEADER, with the property name and value filling the field message.
		case CONNECTION_PROPERTY:
			String name;
			if (condition.hasPropertyName()) {
				name = condition.getPropertyName();
			} else {
				name = GHMessages.getInstance().getValue("ProxyRuleUtils_unknown");
			}

			if (condition.hasStringCondition()) {
				value = condition.getStringCondition();
			} else {
				value = GHMessages.getInstance().getValue("ProxyRuleUtils_unknownValue");
			}

			string = MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_field"), name, value);
			return useBrackets(string, !topLevel);

		case METHOD:
			// METHOD is returned without brackets at any depth.
			final String method = condition.getStringCondition();
			string = MessageFormat.format(GHMessages.getInstance().getValue("ProxyRuleUtils_method"), method);
			return string;

		default:
			// Types without a case are logged and rendered through the Condition's own toString.
			LOGGER.warning("Using default case (calling toString()) for converting proxy rule condition <" + condition + "> for serialisation");
			return useBrackets(condition.toString(), !topLevel);
		}
	}

	/**
	 * A child of the same operator type is expanded in place instead of being rendered as a
	 * bracketed operand. With a message like "{0} or {1}", OR(OR(A,B),C) gives "A or B or C"
	 * rather than "(A or B) or C". Such a child skips conditionToString, so its own simplified
	 * display condition is not applied.
	 */
	private static String binaryOperatorConditionToString(final ProxyType proxyType, final Condition condition, final String format, boolean simplifiedDisplay) {
		final String left;
		if (condition.hasFirstCondition()) {
			Condition firstCondition = condition.getFirstCondition();
			if (condition.getType() == firstCondition.getType()) {
				left = binaryOperatorConditionToString(proxyType, firstCondition, format, simplifiedDisplay);
			} else {
				left = conditionToString(proxyType, firstCondition, false, simplifiedDisplay);
			}
		} else {
			left = GHMessages.getInstance().getValue("ProxyRuleUtils_unknownCondition");
		}

		final String right;
		if (condition.hasSecondCondition()) {
			Condition secondCondition = condition.getSecondCondition();
			if (condition.getType() == secondCondition.getType()) {
				right = binaryOperatorConditionToString(proxyType, secondCondition, format, simplifiedDisplay);
			} else {
				right = conditionToString(proxyType, secondCondition, false, simplifiedDisplay);
			}
		} else {
			right = GHMessages.getInstance().getValue("ProxyRuleUtils_unknownCondition");
		}

		return MessageFormat.format(GHMessages.getInstance().getValue(format), left, right);
	}

	/**
	 * Maps the ProxyType to that string handed to users to distinguish
	 * different {@link ProxyType}
	 *
	 * @param type Proxy type to get displayable string for
	 * @return Display string for Proxy type
	 */
	public static String getProxyTypeDisplayName(final ProxyType type) {
		// Null in, null out.
		if (type == null) {
			return null;
		}
		// Only CTG and HTTP get custom names; every other type uses its toString.
		switch (type) {
		case CTG:
			return "CICS";
		case HTTP:
			return "HTTP(S)";
		default:
			return type.toString();
		}
	}

	/**
	 * Callers pass !topLevel, so only nested fragments get parentheses.
	 */
	private static String useBrackets(String string, final boolean useBrackets) {
		if (useBrackets) {
			string = "(" + string + ")";
		}
		return string;
	}

}
