/*
 * Holds one target object and a type code, and each member casts the target to the single class it
 * works on. A member called on a holder built around another target therefore throws
 * ClassCastException. The Int constructor picks the target from the code. fromStyle reads a
 * calendar item style and passes the result to the six-argument constructor, which checks the
 * insets and keeps the shape. registerLayoutListener and the compare-and-set tryUpdate need a
 * ClassLoader and a FlowCollector2 target respectively.
 */
package unnamed

/**
 * OptionalHolder's members that are copies of library internals: the state-flow and node-provider
 * constructor (Int), the calendar-item-style constructor and fromStyle, apply, negateWrap,
 * onDrawerOpen, the accessibility getOptionalItem/getOptionalItemAt, onApplyWindowInsets, the
 * extended-button size getters (getHeight, getLayoutParams, getPaddingEnd, getPaddingStart,
 * getWidth), registerLayoutListener, the cache-state getCurrentState/tryUpdate, insertTag and the
 * menu callbacks onCloseMenu/onOpenSubMenu, with the interfaces they implemented (ViewCommand,
 * ValueSupplier, ResultCallback, CompleterAttacher, ResultMapper, NodeTransformer,
 * InsetsListener). No app code reaches them: the app builds OptionalHolder only as
 * OptionalHolder(activity, 3) and OptionalHolder(classLoader). Moved here whole from
 * OptionalHolder; this file stays out of the build (README).
 */

    /**
     * Type 15 starts from the initial state and type 25 from an empty map. Every other type gets a
     * node provider, the API 26 variant on Android O and later.
     */
    constructor(i: Int) {
        this.type = i
        // Only 15 and 25 are special cases. Any other code, including 0 or a negative one, gets a
        // node provider bound to this holder.
        when (i) {
            15 -> this.target = StateFlows.create(InitialState.instance)
            25 -> this.target = HashMap<Any?, Any?>()
            else -> this.target = if (Build.VERSION.SDK_INT >= 26) {
                NodeProviderApi26(this)
            } else {
                NodeProvider(this)
            }
        }
    }

    constructor(
        fillColor: ColorStateList?,
        textColor: ColorStateList?,
        strokeColor: ColorStateList?,
        strokeWidth: Int,
        shape: ShapeModel,
        rect: Rect
    ) {
        // Every inset must be non-negative. Only the shape is kept; colors and stroke width are
        // not stored.
        this.type = 10
        // The rect is used only for these checks, in the order left, top, right, bottom, so of two
        // negative insets the earlier one in this order is checked first.
        DispatcherParams.checkNonNegative(rect.left)
        DispatcherParams.checkNonNegative(rect.top)
        DispatcherParams.checkNonNegative(rect.right)
        DispatcherParams.checkNonNegative(rect.bottom)
        this.target = shape
    }

    override fun apply(): Any? {
        // The cast fails unless the target is a ResultRegistry. The target object itself is
        // returned.
        return this.target as ResultRegistry
    }

    /**
     * Example: if the provider's offset is 5, a non-constant node n becomes OffsetNode(-5, n).
     */
    override fun negateWrap(un: ValueNode): ValueNode {
        // Constants are returned unchanged; other nodes are wrapped with the negated offset.
        return if (un is ConstantNode) un else OffsetNode(-(this.target as OffsetProvider).getOffset(), un)
    }

    override fun onDrawerOpen(view: View): Boolean {
        val drawerLayout = this.target as DrawerLayout
        // Returns false without touching the drawer when DrawerLayout.l rejects the view or h
        // reports 2.
        if (!DrawerLayout.l(view) || drawerLayout.h(view) == 2) {
            return false
        }
        // Reached only when both checks pass, and true reports the request as handled.
        drawerLayout.c(view, true)
        return true
    }

    /**
     * Returns null for every index, as getOptionalItemAt does.
     */
    fun getOptionalItem(i: Int): NodeInfo? {
        return null
    }

    /**
     * Insets are stored only when the layout fits system windows. Layout is requested only when
     * they change, avoiding a pass on every dispatch. System insets are always consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsState): InsetsState {
        val toolbarLayout = this.target as CollapsingToolbarLayout
        // When the layout does not fit system windows, null is stored. A later switch back to
        // fitting then differs from the stored value and triggers a relayout.
        val newInsets = if (toolbarLayout.fitsSystemWindows) insets else null
        if (!Objects.equals(toolbarLayout.E, newInsets)) {
            toolbarLayout.E = newInsets
            toolbarLayout.requestLayout()
        }
        return insets.impl.consumeSystemInsets()
    }

    override fun getHeight(): Int {
        // This is the measured height, so it is 0 before the button is first measured.
        return (this.target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both dimensions wrap content. A new object
        // is made on every call.
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun getPaddingEnd(): Int {
        return (this.target as ExtendedFloatingActionButton).a0
    }

    override fun getPaddingStart(): Int {
        return (this.target as ExtendedFloatingActionButton).W
    }

    override fun getWidth(): Int {
        val extendedFloatingActionButton = this.target as ExtendedFloatingActionButton
        // Replaces the current start and end padding with W and a0; e.g. 200 - 16 - 16 + 20 + 24 =
        // 212.
        return extendedFloatingActionButton.measuredWidth - extendedFloatingActionButton.paddingStart -
            extendedFloatingActionButton.paddingEnd + extendedFloatingActionButton.W + extendedFloatingActionButton.a0
    }

    /** Registers [consumer] through a proxy of java.util.function.Consumer, resolved by reflection. */
    fun registerLayoutListener(
        obj: Any,
        clazz: KClass<*>,
        activity: Activity,
        consumer: LayoutConsumer
    ): ListenerRegistration {
        // Consumer is loaded through the stored class loader and implemented by a proxy. The
        // remove method is looked up now so the registration can later remove this same proxy.
        // Missing methods throw from getMethod.
        val args = arrayOfNulls<Any>(2)
        // The array order matches addWindowLayoutInfoListener(Activity, Consumer): the activity
        // first, then the proxy.
        args[0] = activity
        val handler = ConsumerHandler(clazz, consumer)
        // Every call on the proxy goes to ConsumerHandler, which holds clazz and consumer.
        val proxy = Proxy.newProxyInstance(this.target as ClassLoader, arrayOf(getConsumerClass()), handler)
        args[1] = proxy
        // getMethod finds only public methods, declared or inherited, on the runtime class of obj.
        obj.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, getConsumerClass())
            .invoke(obj, *args)
        val removeMethod = obj.javaClass.getMethod("removeWindowLayoutInfoListener", getConsumerClass())
        return ListenerRegistration(removeMethod, obj, proxy)
    }

    fun getOptionalItemAt(i: Int): NodeInfo? {
        return null
    }

    fun getCurrentState(): CacheState {
        // A value of any other type throws ClassCastException.
        return (this.target as FlowCollector2).currentValue() as CacheState
    }

    fun insertTag(record: TaskRecord?, tag: String?) {
        // A null record throws NullPointerException here.
        val entry = TaskTag(record!!, tag)
        (this.target as TaskTagDao).insert(entry)
    }

    /** Replaces the cached state unless it is closed or a failure with a newer or equal version. */
    fun tryUpdate(newState: CacheState) {
        // Compare-and-set loop: if another thread replaces the state between the read and the
        // write, the update is recomputed against the fresher value. A closed state is never
        // replaced. A failure is kept unless the new version is strictly greater, so equal
        // versions keep the old failure.
        var cell: FlowCollector2
        var current: Any?
        var next: CacheState
        // The loop has no retry limit. It ends when one compareAndSet succeeds, including when
        // next is the unchanged current state, as for a closed state.
        do {
            // The target is read and cast again on every pass.
            cell = this.target as FlowCollector2
            // current keeps the exact object that was read, because compareAndSet compares against
            // it.
            current = cell.currentValue()
            val state = current as CacheState
            // Example: a failed state at version 3 stays for a new version 2 or 3 and gives way to
            // version 4. A loaded or initial state is replaced by any new state.
            next = when (state) {
                is LoadedState -> newState
                InitialState.instance -> newState
                is FailedState -> if (newState.version > state.version) newState else state
                is ClosedState -> state
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!cell.compareAndSet(current, next))
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (this.target as CompatDelegate).closeActionMenu(menu)
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback = (this.target as CompatDelegate).window.callback
        // Reports the menu as handled even when the window has no callback.
        callback?.onMenuOpened(108, menu)
        return true
    }

    companion object {
        @JvmStatic
        fun fromStyle(context: Context, i: Int): OptionalHolder {
            // A style id of 0 is rejected. Missing dimensions and resource ids default to 0.
            DispatcherParams.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            // Attributes are read from the style resource i alone, with no attribute set or theme
            // default.
            val typedArray = context.obtainStyledAttributes(i, MaterialStyleable.MaterialCalendarItem)
            // A negative inset in the style passes through here and fails in the constructor's
            // checks.
            val rect = Rect(
                typedArray.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetLeft, 0),
                typedArray.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetTop, 0),
                typedArray.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetRight, 0),
                typedArray.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetBottom, 0)
            )
            val fillColor = ActivityUtils2.getColorStateList(context, typedArray, MaterialStyleable.MaterialCalendarItem_itemFillColor)
            val textColor = ActivityUtils2.getColorStateList(context, typedArray, MaterialStyleable.MaterialCalendarItem_itemTextColor)
            val strokeColor = ActivityUtils2.getColorStateList(context, typedArray, MaterialStyleable.MaterialCalendarItem_itemStrokeColor)
            val strokeWidth = typedArray.getDimensionPixelSize(MaterialStyleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val shape = ShapeModel.builder(
                context,
                typedArray.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearance, 0),
                typedArray.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
            ).build()
            // Recycled only after every value, including the shape ids, has been read.
            typedArray.recycle()
            // Builds the type-10 holder whose target is the shape.
            return OptionalHolder(fillColor, textColor, strokeColor, strokeWidth, shape, rect)
        }
    }
