/*
 * Bundles several unrelated behaviours into one class, selected by kind and set by the constructor
 * used. The Context constructor prepares alert-dialog parameters, the lexer constructor sets up
 * JSON reading, the XML constructor parses a StateSet into a SparseArray, and the three-argument
 * constructor takes any target, number and kind directly. Each method casts target to the type its
 * role needs, so calling a method of another role fails with ClassCastException. number is reused
 * per role: dialog theme id, chars in use for the buffer, current object nesting depth for JSON,
 * default state id for the XML states, and request type for the billing call.
 */
package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListView

import androidx.appcompat.app.AlertController

import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjs
import com.google.android.gms.internal.play_billing.zzp
import com.google.android.gms.internal.play_billing.zzr
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.IOException

import org.xmlpull.v1.XmlPullParserException

/**
 * Plays one of several roles, chosen by [kind]; [number] and [target] are read according to it:
 * 0 builds an alert dialog, 2 is a growable char buffer, 3 reads a JSON tree from a lexer,
 * 5 holds constraint layout states parsed from XML.
 */
public class DialogBuilder : ViewCommand, zzr {
  /**
   * Fixed at construction; toString branches on it, while the other methods rely on the actual
   * type of target.
   */
  @JvmField val kind: Int
  @JvmField var number: Int = 0
  @JvmField var target: Any? = null
  
  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      4 -> {
        // Only kind 4 gets non-default starting values from this constructor.
        number = 255
        target = null
      }
      else -> {}
    }
  }
  
  /**
   * configuration is not stored; only the lexer is kept, and number starts at 0 as the nesting
   * depth that readElement counts.
   */
  constructor(configuration: JsonConfig, lexer: JsonLexer) {
    kind = 3
    target = lexer
  }
  
  constructor(context: Context) {
    kind = 0
    // The theme id is resolved from 0 and then resolved again for the ContextThemeWrapper; the
    // first result is stored in number and passed by create to AppAlertDialog.
    val themeResId = AppAlertDialog.resolveDialogTheme(context, 0)
    target = DialogParams(
      ContextThemeWrapper(
        context,
        AppAlertDialog.resolveDialogTheme(context, themeResId)
      )
    )
    number = themeResId
  }
  
  constructor(context: Context, parser: XmlResourceParser) {
    kind = 5
    // The default state id stays -1 unless the StateSet attributes supply a defaultState resource.
    number = -1
    target = SparseArray<StateEntry>()
    val array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableAttrs.StateSet)
    val indexCount = array.indexCount
    for (i in 0 until indexCount) {
      val index = array.getIndex(i)
      if (index == StyleableAttrs.StateSet_defaultState) {
        number = array.getResourceId(index, number)
      }
    }
    array.recycle()
    try {
      var eventType = parser.eventType
      var state: StateEntry? = null
      // Event types follow XmlPullParser: 1 ends the document, 2 starts a tag and 3 ends one. The
      // loop stops at the document end or at the closing StateSet tag.
      while (eventType != 1) {
        if (eventType != 2) {
          if (eventType == 3 && "StateSet" == parser.name) {
            break
          }
        } else {
          when (parser.name) {
            "State" -> {
              // Each State replaces any earlier entry with the same id; a Variant attaches to the
              // most recent State and is dropped if no State came before it.
              state = StateEntry(context, parser)
              (target as SparseArray<StateEntry>).put(state.id, state)
            }
            "Variant" -> {
              val variant = StateVariant(context, parser)
              state?.variants?.add(variant)
            }
          }
        }
        eventType = parser.next()
      }
    } catch (e: XmlPullParserException) {
      Log.e("ConstraintLayoutStates", "Error parsing XML resource", e)
    } catch (e: IOException) {
      Log.e("ConstraintLayoutStates", "Error parsing XML resource", e)
    }
  }
  
  constructor(target: Any?, number: Int, kind: Int) {
    this.kind = kind
    this.target = target
    this.number = number
  }
  
  /**
   * Reads a JSON object whose values are read through [callRecursive], so deep nesting does not
   * grow the thread stack.
   */
  suspend fun DeepRecursiveScope<Unit, JsonNode>.readObjectDeep(): JsonNode {
    val lexer = target as JsonLexer
    // The object must open with token 6, and a comma directly after it is rejected.
    var lastToken = lexer.consumeNextToken(6)
    if (lexer.peekNextToken() == 4.toByte()) {
      lexer.fail("Unexpected leading comma")
    }
    val result = LinkedHashMap<String, JsonNode>()
    while (lexer.canConsumeValue()) {
      val key = lexer.consumeString()
      lexer.consumeNextToken(5)
      // Each value is read by invoking the enclosing DeepRecursiveFunction, which dispatches back
      // here for nested objects, so the nesting lives on the heap.
      result[key] = callRecursive(Unit)
      lastToken = lexer.consumeNextToken()
      if (lastToken != 4.toByte()) {
        if (lastToken != 7.toByte()) {
          lexer.fail("Expected end of the object or comma")
        }
        break
      }
    }
    // lastToken is still 6 only when the loop never ran, i.e. an empty object, which then needs
    // its closing token 7; a 4 left here means a comma before the end.
    if (lastToken == 6.toByte()) {
      lexer.consumeNextToken(7)
    } else if (lastToken == 4.toByte()) {
      JsonErrors.trailingComma(lexer, "object")
    }
    return JsonObjectNode(result)
  }
  
  /**
   * Builds the dialog from the DialogParams stored by the Context constructor, using number as its
   * theme.
   */
  public fun create(): AppAlertDialog {
    val params = target as DialogParams
    val dialog = AppAlertDialog(params.context, number)
    val customTitleView = params.customTitleView
    val controller = dialog.controller
    // A custom title view takes precedence; the title text and the icon are applied only when
    // there is none.
    if (customTitleView != null) {
      controller.customTitleView = customTitleView
    } else {
      val title = params.title
      if (title != null) {
        controller.title = title
        val titleView = controller.titleView
        if (titleView != null) {
          titleView.text = title
        }
      }
      val icon = params.icon
      if (icon != null) {
        controller.icon = icon
        val iconView = controller.iconView
        if (iconView != null) {
          iconView.visibility = View.VISIBLE
          iconView.setImageDrawable(icon)
        }
      }
    }
    // The list view, item layout and click handling are set up only when an adapter was supplied;
    // single-choice mode switches both the row layout and the ListView choice mode.
    if (params.adapter != null) {
      val listView = params.inflater.inflate(controller.listLayout, null) as AlertController.RecycleListView
      val itemLayout = if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
      val adapter = params.adapter
      controller.adapter = adapter ?: CheckedItemAdapter(params.context, itemLayout, android.R.id.text1, null)
      controller.checkedItem = params.checkedItem
      if (params.onClickListener != null) {
        listView.setOnItemClickListener(DialogItemClickListener(params, controller))
      }
      if (params.isSingleChoice) {
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
      }
      controller.listView = listView
    }
    val contentView = params.view
    if (contentView != null) {
      controller.view = contentView
      controller.viewSpacingSpecified = false
    }
    // The dialog is always cancelable, including by an outside touch, with no cancel or dismiss
    // listener; only a key listener from params is carried over.
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    dialog.setOnCancelListener(null)
    dialog.setOnDismissListener(null)
    val keyListener = params.onKeyListener
    if (keyListener != null) {
      dialog.setOnKeyListener(keyListener)
    }
    return dialog
  }
  
  /** Grows the char buffer so that [additional] more chars fit after [length]. */
  public fun ensureCapacity(length: Int, additional: Int) {
    // Example: length 10 and additional 5 need 15, so a 12-char buffer becomes max(15, 20) = 20
    // chars, while a 16-char buffer is kept. A buffer of exactly the required size is also
    // replaced.
    val required = additional + length
    val chars = target as CharArray
    if (chars.size <= required) {
      target = chars.copyOf(required.coerceAtLeast(length * 2))
    }
  }
  
  public fun hasTarget(): Boolean {
    return target != null
  }
  
  /**
   * Passes number to the behaviour stored as target and returns true in every case.
   */
  override fun perform(view: View): Boolean {
    (target as BottomSheetBehavior<*>).O(number)
    return true
  }
  
  public fun readElement(): JsonNode {
    val lexer = target as JsonLexer
    // Dispatches on the next token without consuming it: 1 reads a strict string primitive, 0 a
    // lenient one, 6 an object and 8 an array; any other token fails.
    val token = lexer.peekNextToken()
    if (token == 1.toByte()) {
      return readPrimitive(true)
    }
    if (token == 0.toByte()) {
      return readPrimitive(false)
    }
    if (token == 6.toByte()) {
      val node: JsonNode
      // number is the current object depth. Entering the 200th nested object (number going from
      // 199 to 200) switches to DeepRecursiveFunction for that subtree, and the decrement below
      // restores the depth on either path.
      if (++number != 200) {
        var lastToken = lexer.consumeNextToken(6)
        if (lexer.peekNextToken() == 4.toByte()) {
          lexer.fail("Unexpected leading comma")
        }
        val map = LinkedHashMap<String, JsonNode>()
        while (lexer.canConsumeValue()) {
          val key = lexer.consumeString()
          lexer.consumeNextToken(5)
          // Below the depth limit, nested values recurse through readElement on the thread stack.
          map[key] = readElement()
          lastToken = lexer.consumeNextToken()
          if (lastToken == 4.toByte()) {
            continue
          }
          if (lastToken != 7.toByte()) {
            lexer.fail("Expected end of the object or comma")
          }
          break
        }
        if (lastToken == 6.toByte()) {
          lexer.consumeNextToken(7)
        } else if (lastToken == 4.toByte()) {
          JsonErrors.trailingComma(lexer, "object")
        }
        node = JsonObjectNode(map)
      } else {
        // Nesting got too deep for plain recursion; continue on the heap.
        node = DeepRecursiveFunction<Unit, JsonNode> {
          // Inside the deep function, objects are read by readObjectDeep and every other element
          // falls back to readElement.
          if ((target as JsonLexer).peekNextToken() == 6.toByte()) readObjectDeep() else readElement()
        }.invoke(Unit)
      }
      number--
      return node
    }
    if (token != 8.toByte()) {
      lexer.fail("Cannot read Json element because of unexpected " + JsonTokens.describe(token))
    }
    return readArray()
  }
  
  public fun readArray(): JsonArrayNode {
    val lexer = target as JsonLexer
    // Consumes the opening token without checking its kind; readElement calls this only after
    // peeking 8.
    var lastToken = lexer.consumeNextToken()
    if (lexer.peekNextToken() == 4.toByte()) {
      lexer.fail("Unexpected leading comma")
    }
    val list = ArrayList<JsonNode>()
    // Each element must be followed by a comma or the closing token 9; any other token fails at
    // the lexer's current position.
    while (lexer.canConsumeValue()) {
      list.add(readElement())
      lastToken = lexer.consumeNextToken()
      if (lastToken != 4.toByte()) {
        val isEnd = lastToken == 9.toByte()
        val position = lexer.currentPosition
        if (!isEnd) {
          lexer.fail("Expected end of the array or comma", position)
        }
      }
    }
    // As with objects, a leftover 8 marks an empty array that still needs its 9, and a leftover 4
    // means a trailing comma.
    if (lastToken == 8.toByte()) {
      lexer.consumeNextToken(9)
    } else if (lastToken == 4.toByte()) {
      JsonErrors.trailingComma(lexer, "array")
    }
    return JsonArrayNode(list)
  }
  
  public fun readPrimitive(isString: Boolean): JsonPrimitiveNode {
    val lexer = target as JsonLexer
    // Unquoted content read leniently becomes JsonNullNode only when it is exactly null; a quoted
    // "null" stays a string literal.
    val content = if (!isString) lexer.consumeStringLenient() else lexer.consumeString()
    if (!isString && content == "null") {
      return JsonNullNode
    }
    return JsonLiteralNode(content, isString, null)
  }
  
  /** Hands the char buffer back to the shared pool if the pool has room for it. */
  public fun releaseBuffer() {
    // Checking and adding happen under the pool's lock, so totalSize and the array list change
    // together; a buffer that would bring the total to the limit or above is not kept.
    val pool = CharArrayPools.pool
    val chars = target as CharArray
    synchronized(pool) {
      val size = pool.totalSize
      if (chars.size + size < ArrayPoolLimits.maxCharsInPool) {
        pool.totalSize = size + chars.size
        pool.arrays.addLast(chars)
      }
    }
  }
  
  /**
   * For a given id, returns the constraintSetId of the first variant matching -1 by -1, otherwise
   * the state's own. For -1 the first stored state is used, and if none of its variants match, -1
   * is returned. A missing state gives -1.
   */
  public fun resolveState(stateId: Int): Int {
    val size = -1f
    val states = target as SparseArray<StateEntry>
    var match = 0
    if (-1 == stateId) {
      val state = if (stateId == -1) states.valueAt(0) else states.get(-1)
      if (state != null) {
        while (true) {
          val variants = state.variants
          if (match >= variants.size) {
            match = -1
            break
          }
          if (variants[match].matches(size, size)) {
            break
          }
          match++
        }
        if (-1 == match) {
          return -1
        }
        if (match == -1) {
          return state.constraintSetId
        }
        return state.variants[match].constraintSetId
      }
    } else {
      val state = states.get(stateId)
      if (state != null) {
        while (true) {
          val variants = state.variants
          if (match >= variants.size) {
            match = -1
            break
          }
          if (variants[match].matches(size, size)) {
            break
          }
          match++
        }
        if (match == -1) {
          return state.constraintSetId
        }
        return state.variants[match].constraintSetId
      }
    }
    return -1
  }
  
  public fun append(text: String) {
    val length = text.length
    if (length == 0) {
      return
    }
    // number is the count of chars in use, so the text is copied right after it and the count
    // grows by the text's length.
    ensureCapacity(number, length)
    val chars = target as CharArray
    text.toCharArray(chars, number, 0, text.length)
    number += length
  }
  
  override fun toString(): String {
    return when (kind) {
      // Only the first number chars are text; the rest of the buffer is spare capacity.
      2 -> String(target as CharArray, 0, number)
      else -> super.toString()
    }
  }
  
  override fun zza(callback: zzp): Any {
    val client = target as TestingBillingClient
    // number picks the request name sent along with the package name: 2 to 6 map to specific
    // calls, and any other value maps to the product details query.
    val requestType = number
    try {
      client.billingOverrideService!!.zza(
        client.context.packageName,
        when (requestType) {
          2 -> "LAUNCH_BILLING_FLOW"
          3 -> "ACKNOWLEDGE_PURCHASE"
          4 -> "CONSUME_ASYNC"
          5 -> "IS_FEATURE_SUPPORTED"
          6 -> "START_CONNECTION"
          else -> "QUERY_PRODUCT_DETAILS_ASYNC"
        },
        BillingOverrideResultListener(callback)
      )
    } catch (e: Exception) {
      // If the override service is null or the call throws, the failure is logged and the callback
      // gets 0; the same label string is returned in both cases.
      client.logBillingFailure(28, BillingResults.serviceError, zzjs.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION)
      zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", e)
      callback.zzb(0)
    }
    return "billingOverrideService.getBillingOverride"
  }
}
