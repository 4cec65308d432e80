/*
 * Static helpers used across the app: reflection over java.lang.reflect.Type, Play Services Task
 * helpers, RecyclerView scrollbar arithmetic, view fades, colour and unit conversion, and the
 * merge of client states for dynamic step forms. The reflection helpers form a chain.
 * getMapSupertype asks getGenericSupertype for the parameterized supertype, then resolveType
 * replaces its type variables, recursing into array components, owners, arguments and wildcard
 * bounds. awaitTask blocks on a latch until the task completes and then passes it to
 * getTaskResult, which turns failure and cancellation into exceptions. The appContext and
 * instantAppCache pair is the cache that isInstantApp reads and writes under its lock.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView.ColumnChartDataElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.ElementDeserializer
import ru.ralvoza.finance.feature.network.dynamicForm.forms.parser.FormDeserializer
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.OrientationHelper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.`$Gson$Types`
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

abstract class AppUtils2 {

    companion object {
        /**
         * Application context for which instantAppCache holds a valid answer; isInstantApp
         * compares it by identity before trusting the cache.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Cached isInstantApp result, or null when nothing has been computed yet; it is only
         * meaningful together with appContext.
         */
        @JvmField
        var instantAppCache: Boolean? = null

        @JvmField
        val emptyBytes = ByteArray(0)

        /**
         * Shared zero-length array, used by resolveType as the lower bounds of a wildcard that has
         * none.
         */
        @JvmField
        val emptyTypes = arrayOf<Type>()

        /**
         * Resolves a color either from the named colors of the app or from a color string.
         * Returns null when the string cannot be parsed.
         */
        @JvmStatic
        fun resolveColor(context: Context, value: String): Int? {
            return try {
                // Matches a NamedColor constant by its exact, case-sensitive name first, so a name
                // that is also a valid colour string still resolves to the resource colour.
                val namedColor = NamedColor.values().firstOrNull { it.name == value }
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException for anything it cannot read, which the catch below
                // turns into null.
                if (namedColor != null) ContextCompat.getColor(context, namedColor.colorResId) else Color.parseColor(value)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun resolveType(context: Type, contextRawType: Class<*>, toResolve: Type?): Type? {
            var toResolve = toResolve
            // The loop handles a type variable that resolves to another type variable, such as a
            // chain of subclasses that rename the parameter, without recursing. The branches below
            // all return.
            while (true) {
                if (toResolve is TypeVariable<*>) {
                    val typeVariable = toResolve
                    val genericDeclaration = typeVariable.genericDeclaration

                    // we can't resolve variables declared by methods
                    val declaredByRaw = genericDeclaration as? Class<*> ?: return toResolve

                    val genericSupertype = getGenericSupertype(context, contextRawType, declaredByRaw)
                    // A raw supertype, where the subclass extends ArrayList without arguments,
                    // carries no arguments, so the variable stays as it is.
                    if (genericSupertype !is ParameterizedType) {
                        return toResolve
                    }

                    // The position of the variable in its declaring class's parameter list picks
                    // the matching actual argument; for Map<K, V>, V has index 1.
                    val typeVarIndex = declaredByRaw.typeParameters.indexOfFirst { typeVariable == it }
                    if (typeVarIndex < 0) throw NoSuchElementException()
                    val newTypeToResolve: Type = genericSupertype.actualTypeArguments[typeVarIndex]
                    // Stops when the argument is the variable itself, which avoids looping
                    // forever.
                    if (newTypeToResolve === toResolve) {
                        return newTypeToResolve
                    }
                    toResolve = newTypeToResolve
                    continue
                }

                if (toResolve is Class<*>) {
                    val classType = toResolve
                    if (classType.isArray) {
                        val originalType = classType.componentType
                        // Arrays of classes resolve to themselves, since their component types are
                        // classes too, so the original array class is returned.
                        val componentType = resolveType(context, contextRawType, originalType)
                        return if (originalType === componentType) classType else `$Gson$Types`.arrayOf(componentType)
                    }
                    return classType
                }

                if (toResolve is GenericArrayType) {
                    val genericArrayType = toResolve
                    val originalType = genericArrayType.genericComponentType
                    val componentType = resolveType(context, contextRawType, originalType)
                    return if (originalType === componentType) genericArrayType else `$Gson$Types`.arrayOf(componentType)
                }

                if (toResolve is ParameterizedType) {
                    val parameterizedType = toResolve
                    val oldOwnerType = parameterizedType.ownerType
                    val ownerType = resolveType(context, contextRawType, oldOwnerType)
                    // args is cloned only on the first change, so that the array returned by
                    // getActualTypeArguments is never written to; an unchanged type is returned as
                    // the same instance.
                    var changed = ownerType !== oldOwnerType
                    var args = parameterizedType.actualTypeArguments
                    for (t in args.indices) {
                        val resolvedTypeArgument = resolveType(context, contextRawType, args[t])
                        if (resolvedTypeArgument !== args[t]) {
                            if (!changed) {
                                args = args.clone()
                                changed = true
                            }
                            args[t] = resolvedTypeArgument
                        }
                    }
                    return if (changed) `$Gson$Types`.newParameterizedTypeWithOwner(ownerType, parameterizedType.rawType, *args) else parameterizedType
                }

                if (toResolve is WildcardType) {
                    val wildcardType = toResolve
                    val originalLowerBound = wildcardType.lowerBounds
                    val originalUpperBound = wildcardType.upperBounds
                    // A wildcard has either one lower bound (? super X) or none; in the
                    // lower-bound case only that bound is resolved, and a new wildcard is built
                    // with Object as its upper bound.
                    if (originalLowerBound.size == 1) {
                        val lowerBound = resolveType(context, contextRawType, originalLowerBound[0])
                        if (lowerBound !== originalLowerBound[0]) {
                            return WildcardTypeImpl(arrayOf<Type>(Any::class.java), arrayOf(lowerBound))
                        }
                        return wildcardType

                    } else if (originalUpperBound.size == 1) {
                        val upperBound = resolveType(context, contextRawType, originalUpperBound[0])
                        if (upperBound !== originalUpperBound[0]) {
                            // Covers ? extends X and a plain ?, whose upper bound is Object; only
                            // a resolved bound that differs produces a new wildcard.
                            return WildcardTypeImpl(arrayOf(upperBound), emptyTypes)
                        }
                        return wildcardType
                    }
                    return wildcardType
                }

                // original toResolve type if no case matches
                return toResolve
            }
        }

        @JvmStatic
        fun roundDoubleToInt(a: Double): Int {
            // NaN is rejected because it has no integer counterpart; the infinities are clamped by
            // the range checks below.
            require(!a.isNaN()) { "Cannot round NaN value." }
            return when {
                // Clamps before rounding, so for example 3.0E9 gives Int.MAX_VALUE. Otherwise
                // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
                a > Int.MAX_VALUE -> Int.MAX_VALUE
                a < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(a).toInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(a: Float): Int {
            require(!a.isNaN()) { "Cannot round NaN value." }
            // Math.round(Float) already saturates at the Int bounds, so no explicit clamping is
            // needed here.
            return Math.round(a)
        }

        /**
         * Rebuilds the client states of a step form: states of elements that are gone are disposed,
         * missing states are created and existing ones are updated.
         */
        @JvmStatic
        fun mergeFormStates(
            form: BaseForm?,
            forStartForm: Boolean,
            needRefresh: Boolean,
            appParamsMapGetter: () -> Map<String, Any?>?,
            defaultClientStateBuilder: ElementDelegate,
            oldClientStates: Map<String, FieldParamSource>,
            clientStateUpdater: StateUpdater
        ): Map<String, FieldParamSource> {
            // Forms other than StepForm keep their states unchanged.
            if (form !is StepForm) {
                return oldClientStates
            }
            // Works on a copy, so the caller's map is left unchanged. A start form drops every
            // earlier state, so every element gets a fresh state from createState.
            val stepBackStates = oldClientStates.toMutableMap()
            if (forStartForm) {
                stepBackStates.clear()
            }
            val bottomNavBar = form.bottomNavBar
            // Gathers the models of every form section. `+` with a nullable element such as
            // settings?.overlay can add nulls, which is why allModels is null-checked below.
            val modelsToProcess = (form.body.orEmpty() +
                    form.header.orEmpty() +
                    form.footer.orEmpty() +
                    form.settings?.overlay +
                    form.footer.orEmpty() +
                    form.collapsedToolbar?.top +
                    form.collapsedToolbar?.bottom +
                    form.bottomNavBar).toMutableList()
            if (bottomNavBar != null) {
                modelsToProcess.add(bottomNavBar)
            }
            // ElementUtils.collectAllElements expands the top-level models; elements that share an
            // id collapse into one key in modelsById.
            val allModels = ElementUtils.collectAllElements(modelsToProcess)
            val modelsById = allModels.associateBy { it?.id }

            // dispose the old states whose elements are no longer on the form
            oldClientStates
                .filter { it.value is DisposableState }
                .filter { modelsById[it.key] == null }
                .forEach { (it.value as? DisposableState)?.dispose() }

            // Flat view of the current values keyed by element id, plus the custom-id pairs each
            // state reports. It is built once before the loop, so states created in the loop do
            // not see each other's new values through it.
            val fieldParamsSource = LinkedHashMap<String, Any?>()
            for ((key, state) in stepBackStates) {
                fieldParamsSource[key] = state.toFieldParam()
                @Suppress("UNCHECKED_CAST")
                fieldParamsSource.putAll(state.toCustomIdFieldParam(key) as List<Pair<String, Any?>>)
            }
            val baseParams = BaseParams(
                fieldParamsSource,
                appParamsMapGetter.invoke().orEmpty(),
                stepBackStates,
                needRefresh,
                null,
                false
            )
            for (model in allModels) {
                if (model == null) continue
                val id = model.id ?: continue
                // An element without a state gets a new one; one with a state passes it to
                // updateState. A null result from either skips the element and keeps whatever
                // state was there.
                val newState = if (stepBackStates[id] == null) {
                    defaultClientStateBuilder.createState(
                        form.analyticId.orEmpty(),
                        model,
                        baseParams,
                        clientStateUpdater
                    )
                } else {
                    val oldState = stepBackStates[id] ?: continue
                    defaultClientStateBuilder.updateState(
                        form.analyticId.orEmpty(),
                        model,
                        baseParams,
                        oldState
                    )
                } ?: continue
                stepBackStates[id] = newState
            }
            return stepBackStates
        }

        @JvmStatic
        fun fadeIn(view: View) {
            // Captured before the animation starts so that FadeInAnimatorListener receives the
            // values the view had on entry.
            val prevVisibility = view.visibility
            val prevAlpha = view.alpha
            // Stops any running ViewPropertyAnimator, such as a fadeOut in progress, so it cannot
            // fight this animation. A view that is already VISIBLE is then left as it is.
            view.animate()?.cancel()
            if (view.visibility == View.INVISIBLE || view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
                // Starting from alpha 0 avoids a one-frame flash at full opacity before the 200 ms
                // animator runs.
                view.alpha = 0.0f
                val objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
                objectAnimator.addListener(FadeInAnimatorListener(prevAlpha, prevVisibility, view))
                AnimatorSet().apply {
                    play(objectAnimator)
                    duration = 200
                    startDelay = 0
                    start()
                }
            }
        }

        /**
         * Dispatches on [Dispatchers.Default] and suspends until the dispatched task resumes the caller.
         */
        @JvmStatic
        suspend fun dispatchException(exception: Exception) {
            // Suspends the caller and dispatches to Default a task that resumes it with the
            // exception. intercepted() makes the resumption go through the caller's own
            // dispatcher, so the exception is thrown in the caller after a round trip.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(exception) })
                COROUTINE_SUSPENDED
            }
        }

        /** Rethrows errors that must never be swallowed. */
        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            // VirtualMachineError covers errors such as OutOfMemoryError and StackOverflowError.
            // Any throwable not listed here returns normally, so the caller may handle it.
            if (t is VirtualMachineError) throw t
            if (t is ThreadDeath) throw t
            if (t is LinkageError) throw t
        }

        @JvmStatic
        fun typeToName(type: Type): String {
            // Class.getName gives the binary name ("java.lang.String"); toString on a Class would
            // add a "class " prefix.
            if (type is Class<*>) return type.name
            return type.toString()
        }

        /** Only checks that its arguments are not null. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun requireNonNullArgs(
            formId: String,
            model: BaseElement,
            baseParams: BaseParams,
            oldState: FieldParamSource
        ) {
        }

        /**
         * Puts a 10% alpha channel into a "#RRGGBB" or "#AARRGGBB" color string.
         */
        @JvmStatic
        fun toLowAlphaColor(color: String): String {
            // The alpha is fixed at 0.1: 0.1 × 100 rounds to 10, 10 / 100 × 255 is 25.5, and that
            // rounds to 26, which is "1A" in hex.
            var alphaHex = Integer.toHexString(
                roundDoubleToInt(roundDoubleToInt(Math.max(Math.min(0.1, 1.0), 0.0) * 100) / 100.0 * 255)
            ).uppercase(Locale.getDefault())
            // Pads to two hex digits so the result stays a valid colour string.
            if (alphaHex.length == 1) {
                alphaHex = "0$alphaHex"
            }
            return when (color.length) {
                // "#FF0000" becomes "#1AFF0000". For nine characters, substring(3) drops "#" and
                // the old alpha, so "#80FF0000" also becomes "#1AFF0000".
                7 -> "#" + alphaHex + color.substringAfter('#')
                9 -> "#" + alphaHex + color.substring(3)
                else -> throw IllegalArgumentException("Invalid value")
            }
        }

        /** Returns a task that completes once all the given tasks have completed. */
        @JvmStatic
        fun whenAllTasks(tasks: List<Task<*>?>?): Task<Void> {
            // A null or empty list gives an already completed task with a null result. Any null
            // element throws before anything is combined.
            if (tasks != null && !tasks.isEmpty()) {
                for (task in tasks) {
                    if (task == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                return Tasks.whenAll(tasks)
            }
            return Tasks.forResult(null)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: Task<*>): Any? {
            // Expects a completed task; the state checks below give success, then cancellation,
            // then failure.
            if (task.isSuccessful) {
                return task.result
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            // The failure cause is wrapped, so callers unwrap ExecutionException.cause to get the
            // original exception.
            throw ExecutionException(task.exception)
        }

        /**
         * Notifications count as enabled when they are allowed for the app and,
         * on API 26+, no channel is blocked.
         */
        @JvmStatic
        fun areNotificationsEnabled2(context: Context): Boolean {
            val notificationManager = NotificationManagerCompat.from(context)
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS && notificationManager.areNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channels: List<NotificationChannel> =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.notificationChannels else Collections.emptyList()
                    return channels.firstOrNull {
                        it.importance == NotificationManager.IMPORTANCE_NONE
                    } == null
                }
                return true
            }
            return false
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: Task<*>): Any? {
            // Blocking the main thread would freeze the UI; Preconditions throws
            // IllegalStateException when called from it.
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotNull(task, "Task must not be null")
            // A task that has already completed is read at once, without registering a listener.
            if (task.isComplete) {
                return getTaskResult(task)
            }
            // Success, failure and cancellation all count the latch down (run on the completing thread).
            val latch = CountDownLatch(1)
            task.addOnCompleteListener(Executor { it.run() }) { latch.countDown() }
            // Waits with no time limit; an interrupt throws InterruptedException and leaves the
            // task running.
            latch.await()
            return getTaskResult(task)
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTask(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
            Preconditions.checkNotMainThread("Must not be called on the main application thread")
            Preconditions.checkNotNull(task, "Task must not be null")
            Preconditions.checkNotNull(unit, "TimeUnit must not be null")
            if (task.isComplete) {
                return getTaskResult(task)
            }
            // Success, failure and cancellation all count the latch down (run on the completing thread).
            val latch = CountDownLatch(1)
            task.addOnCompleteListener(Executor { it.run() }) { latch.countDown() }
            // await returns false when the time runs out before the latch reaches zero. The task
            // keeps running and its listener stays registered after the TimeoutException.
            if (!latch.await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        @JvmStatic
        fun callAsync(executor: Executor, callable: Callable<*>): Task<Any?> {
            Preconditions.checkNotNull(executor, "Executor must not be null")
            // The callable runs on the executor; its result or exception completes the task.
            return Tasks.call(executor, callable as Callable<Any?>)
        }

        @JvmStatic
        fun checkNotPrimitive(type: Type?) {
            // Only primitive classes such as int.class are rejected, with
            // IllegalArgumentException; boxed classes and non-Class types pass.
            if (type is Class<*> && type.isPrimitive) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun computeScrollExtent(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // With no children, no items or a missing edge child there is nothing to measure, so
            // all three scrollbar helpers return 0.
            if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling the extent counts items: visible positions 3 and 7 give
                // |3 − 7| + 1 = 5.
                return Math.abs(
                    (startChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                            - (endChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                ) + 1
            }
            // The pixel span from the start child's decorated start to the end child's decorated
            // end, capped at the layout's total space; 900 − 100 = 800 with a total space of 1000
            // gives 800.
            val extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
            return Math.min(orientation.totalSpace, extent)
        }

        @JvmStatic
        fun computeScrollOffset(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            val minPosition = Math.min(
                (startChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition,
                (endChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            )
            val maxPosition = Math.max(
                (startChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition,
                (endChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            )
            // Counts the items before the visible ones in scroll direction. For positions 10 to 14
            // of 50 items that is 10, or 50 − 14 − 1 = 35 in a reversed layout.
            val itemsBefore = if (reverseLayout) {
                Math.max(0, state.itemCount - maxPosition - 1)
            } else {
                Math.max(0, minPosition)
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            val laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
            val itemRange = Math.abs(
                (startChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                        - (endChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            ) + 1
            // Estimates the size of one item from the laid-out children: 500 px over 5 items is
            // 100 px each.
            val avgSizePerRow = laidOutArea.toFloat() / itemRange
            // Adds the hidden part of the first child. With 10 items before it, 100 px per item,
            // startAfterPadding 0 and a decorated start of −30, the result is 1000 + 30 = 1030.
            return Math.round(itemsBefore * avgSizePerRow + (orientation.startAfterPadding - orientation.getDecoratedStart(startChild)))
        }

        @JvmStatic
        fun computeScrollRange(
            state: RecyclerView.State,
            orientation: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                // The non-smooth range is counted in items, matching the item-based extent and
                // offset above.
                return state.itemCount
            }
            val laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
            val laidOutRange = Math.abs(
                (startChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                        - (endChild.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            ) + 1
            // Projects the average item size onto all items: 500 px over 5 items with 50 items in
            // total gives 2500.
            return (laidOutArea.toFloat() / laidOutRange * state.itemCount).toInt()
        }

        /** Builds the JSON parser used for dynamic forms. */
        @JvmStatic
        fun createGson(): com.google.gson.Gson {
            val builder = com.google.gson.GsonBuilder()
            // With LONG_OR_DOUBLE, numbers read into Object or Map fields become Long when they
            // are integral and Double otherwise, instead of always being Double.
            builder.setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE)
            // registerTypeAdapter applies to the exact declared type, so fields declared as
            // BaseForm or BaseElement are parsed by these deserializers. The two factories handle
            // the action and column types they produce adapters for.
            builder.registerTypeAdapter(BaseForm::class.java, FormDeserializer())
            builder.registerTypeAdapter(BaseElement::class.java, ElementDeserializer())
            builder.registerTypeAdapterFactory(DynamicAction.actionAdapterFactory)
            builder.registerTypeAdapterFactory(ColumnChartDataElement.columnAdapterFactory)
            return builder.create()
        }

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Float {
            // 160 dpi is Android's baseline density, so at 480 dpi the factor is 3 and 16 dp gives
            // 48 px.
            return context.resources.displayMetrics.densityDpi / 160.0f * dp
        }

        @JvmStatic
        fun typesEqual(a: Type?, b: Type?): Boolean {
            // Structural equality over the reflection Type kinds, so that types built by different
            // implementations compare equal when they describe the same type.
            if (a === b) {
                return true
            }
            if (a is Class<*>) {
                return a == b
            }
            if (a is ParameterizedType) {
                if (b !is ParameterizedType) return false
                val ownerA = a.ownerType
                val ownerB = b.ownerType
                // Owners match when both are null or when they are equal. Type arguments are
                // compared with their own equals, not recursively with this method.
                return (ownerA === ownerB || (ownerA != null && ownerA == ownerB))
                        && a.rawType == b.rawType
                        && Arrays.equals(a.actualTypeArguments, b.actualTypeArguments)
            }
            if (a is GenericArrayType) {
                if (b !is GenericArrayType) return false
                return typesEqual(a.genericComponentType, b.genericComponentType)
            }
            if (a is WildcardType) {
                if (b !is WildcardType) return false
                return Arrays.equals(a.upperBounds, b.upperBounds)
                        && Arrays.equals(a.lowerBounds, b.lowerBounds)
            }
            if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                // Type variables match by declaring element, compared by identity, and by name.
                // Any other Type kind counts as unequal.
                return a.genericDeclaration === b.genericDeclaration && a.name == b.name
            }
            return false
        }

        @JvmStatic
        fun <T> completedTaskWithResult(result: T): Task<T> {
            return Tasks.forResult(result)
        }

        @JvmStatic
        fun getBiometricErrorString(context: Context?, errorCode: Int): String {
            // Without a context no resource can be read, so the result is an empty string.
            if (context == null) return ""
            val fingerprintErrorId = when (errorCode) {
                1 -> androidx.biometric.R.string.fingerprint_error_hw_not_available
                // Codes 7 and 9 share the lockout message; any code not listed is logged and
                // mapped to the default message.
                7 -> androidx.biometric.R.string.fingerprint_error_lockout
                9 -> androidx.biometric.R.string.fingerprint_error_lockout
                10 -> androidx.biometric.R.string.fingerprint_error_user_canceled
                11 -> androidx.biometric.R.string.fingerprint_error_no_fingerprints
                12 -> androidx.biometric.R.string.fingerprint_error_hw_not_present
                else -> {
                    Log.e("BiometricUtils", "Unknown error code: $errorCode")
                    androidx.biometric.R.string.default_error_msg
                }
            }
            return context.getString(fingerprintErrorId)
        }

        /**
         * Finds the generic form of [supertypeRawType] as seen from [contextRawType], searching
         * the implemented interfaces first and then the superclass chain. Returns
         * [supertypeRawType] itself when no generic form is found.
         *
         * @param context          the generic type of [contextRawType]
         * @param contextRawType   the class to start the search from
         * @param supertypeRawType the raw supertype to look for
         */
        @JvmStatic
        fun getGenericSupertype(
            context: Type,
            contextRawType: Class<*>,
            supertypeRawType: Class<*>
        ): Type {
            // When the target is the starting class itself, its generic form is the context that
            // was passed in.
            if (supertypeRawType == contextRawType) return context
            if (supertypeRawType.isInterface) {
                val interfaces = contextRawType.interfaces
                var i = 0
                val length = interfaces.size
                while (i < length) {
                    val rawInterface = interfaces[i]
                    if (rawInterface == supertypeRawType) {
                        // getInterfaces and getGenericInterfaces list the interfaces in the same
                        // order, so index i links a raw interface to its parameterized form.
                        return contextRawType.genericInterfaces[i]
                    }

                    if (supertypeRawType.isAssignableFrom(rawInterface)) {
                        // The target is inherited through this interface, so the search continues
                        // from the interface with its generic form as the new context.
                        return getGenericSupertype(
                            contextRawType.genericInterfaces[i],
                            interfaces[i],
                            supertypeRawType
                        )
                    }
                    i++
                }
            }

            // walk up the superclass chain
            if (!contextRawType.isInterface) {
                var rawType: Class<*> = contextRawType
                while (rawType !== Any::class.java) {
                    val rawSupertype = rawType.superclass
                    if (rawSupertype == supertypeRawType) {
                        // Example: for class A : B<String>(), looking for B from A returns A's
                        // genericSuperclass, B<String>.
                        return rawType.genericSuperclass
                    }

                    if (supertypeRawType.isAssignableFrom(rawSupertype)) {
                        return getGenericSupertype(
                            rawType.genericSuperclass,
                            rawSupertype,
                            supertypeRawType
                        )
                    }
                    rawType = rawSupertype
                }
            }
            // Falling back to the raw class means callers such as resolveType see a
            // non-parameterized type and leave their variables unresolved.
            return supertypeRawType
        }

        @JvmStatic
        fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
            val types = type.actualTypeArguments
            // index is 0-based; for Map<String, ? extends Number>, index 1 gives Number, and index
            // 2 throws with the valid range in the message.
            if (index < 0 || index >= types.size) {
                throw IllegalArgumentException("Index $index not in range [0,${types.size}) for $type")
            }
            val paramType = types[index]
            // Only a wildcard's first upper bound is used; it is Object for a plain ? or a ? super
            // X.
            return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
        }

        /**
         * Produces the raw `Class` for a `Class`, `ParameterizedType`, `GenericArrayType`,
         * `TypeVariable` or `WildcardType`.
         */
        @JvmStatic
        fun getRawType2(type: Type): Class<*> {
            Objects.requireNonNull(type, "type == null")
            if (type is Class<*>) {
                return type
            } else if (type is ParameterizedType) {
                val rawType: Type = type.rawType
                // getRawType on a ParameterizedType is declared as Type, so anything other than a
                // Class is rejected.
                if (rawType !is Class<*>) throw IllegalArgumentException()
                return rawType
            } else if (type is GenericArrayType) {
                val componentType: Type = type.genericComponentType
                // Builds an empty array of the raw component type only to obtain its class;
                // List<String>[] gives the class of List[].
                return java.lang.reflect.Array.newInstance(getRawType2(componentType), 0).javaClass
            } else if (type is TypeVariable<*>) {
                // A type variable has no single class, so Object is used as the broadest raw type.
                return Any::class.java
            } else if (type is WildcardType) {
                return getRawType2(type.upperBounds[0])
            } else {
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or "
                            + "GenericArrayType, but <"
                            + type
                            + "> is of type "
                            + type.javaClass.name
                )
            }
        }

        @JvmStatic
        fun getMapSupertype(context: Type, contextRawType: Class<*>): Type? {
            // Rejects classes that are not maps before searching, so the supertype search always
            // finds Map somewhere. For class Foo : HashMap<String, Int>, the supertype is Map<K,
            // V> as declared by HashMap, and resolveType turns it into Map<String, Integer>.
            if (!Map::class.java.isAssignableFrom(contextRawType)) {
                throw IllegalArgumentException()
            }
            return resolveType(
                context,
                contextRawType,
                getGenericSupertype(context, contextRawType, Map::class.java)
            )
        }

        @JvmStatic
        fun hasUnresolvableType(type: Type?): Boolean {
            // Reports whether a type still contains type variables or wildcards. Checks the type
            // arguments but not the owner type of a parameterized type.
            if (type is Class<*>) {
                return false
            }
            if (type is ParameterizedType) {
                for (typeArgument in type.actualTypeArguments) {
                    if (hasUnresolvableType(typeArgument)) {
                        return true
                    }
                }
                return false
            }
            if (type is GenericArrayType) {
                return hasUnresolvableType(type.genericComponentType)
            }
            // Type variables and wildcards are not concrete, so both count as unresolvable. Any
            // other Type kind, or null, throws.
            if (type is TypeVariable<*>) {
                return true
            }
            if (type !is WildcardType) {
                val className = if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or GenericArrayType, but <"
                            + type
                            + "> is of type "
                            + className
                )
            }
            return true
        }

        @JvmStatic
        fun fadeOut(view: View?) {
            view?.animate()?.cancel()
            // The fade only runs when the view is VISIBLE. ViewPropertyAnimator starts on its own,
            // so no start call is needed, and the view becomes GONE when the animation ends.
            if (view != null && view.visibility == View.VISIBLE) {
                view.animate()
                    .alpha(0f)
                    .setListener(object : android.animation.AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            view.visibility = View.GONE
                        }
                    })
                    .setStartDelay(0)
                    .setDuration(200)
            }
        }

        @JvmStatic
        fun isAnnotationPresent(annotations: Array<Annotation>, cls: Class<*>): Boolean {
            for (annotation in annotations) {
                // isInstance also matches annotations whose type is a subtype of cls.
                if (cls.isInstance(annotation)) {
                    return true
                }
            }
            return false
        }

        /** Checks whether the app runs as an instant app; the answer is cached per application context. */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            // The cache is keyed by the application context, so any context of the same app can
            // hit it.
            val applicationContext = context.applicationContext
            val cachedContext = appContext
            if (cachedContext != null) {
                val cached = instantAppCache
                // A cached answer is used only when it was computed for this same application
                // context instance; otherwise it is cleared and computed again.
                if (cached != null && cachedContext === applicationContext) {
                    return cached
                }
            }
            instantAppCache = null
            // From API 26 the package manager answers directly. Older versions infer an instant
            // app from whether the instant-apps runtime class can be loaded through this context's
            // class loader.
            val isInstant: Boolean = if (PlatformVersion.isAtLeastO()) {
                applicationContext.packageManager.isInstantApp
            } else {
                try {
                    context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }
            }
            // The answer and its context are stored together while the lock is held, so a reader
            // never sees one without the other.
            instantAppCache = isInstant
            appContext = applicationContext
            return isInstant
        }

        @JvmStatic
        fun methodError(
            method: Method,
            cause: Exception?,
            message: String,
            vararg args: Any?
        ): IllegalArgumentException {
            // message is a String.format pattern filled from args, and the declaring class and
            // method are appended on a new line, for example "bad value\n    for method Api.get".
            val formatted = String.format(message, *args)
            return IllegalArgumentException(
                formatted + "\n    for method " + method.declaringClass.simpleName + "." + method.name,
                cause
            )
        }

        @JvmStatic
        fun parameterError(
            method: Method,
            parameterIndex: Int,
            message: String,
            vararg args: Any?
        ): IllegalArgumentException {
            // parameterIndex is 0-based and shown 1-based: index 0 becomes "(parameter #1)". This
            // overload passes no cause.
            return methodError(method, null, message + " (parameter #" + (parameterIndex + 1) + ")", *args)
        }

        @JvmStatic
        fun parameterError(
            method: Method,
            cause: Exception?,
            parameterIndex: Int,
            message: String,
            vararg args: Any?
        ): IllegalArgumentException {
            // Same as the overload above but keeps cause as the exception's cause.
            return methodError(method, cause, message + " (parameter #" + (parameterIndex + 1) + ")", *args)
        }
    }
}

/** [AppUtils2.resolveColor] on a context: a NamedColor name or a colour string, null when it is neither. */
fun Context.resolveColor(value: String): Int? = AppUtils2.resolveColor(this, value)
