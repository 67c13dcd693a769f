/*
 * Runs one of many unrelated single-argument callbacks inside one class, picking the behaviour
 * from the integer given at construction: type-system work such as building array types,
 * deserializing classes, resolving supertypes and erasing type-parameter bounds; small text and
 * reflection helpers; and event handling for several screens and sheets. Each branch casts the
 * captured target and the argument to the types that branch expects, so the index and target must
 * be paired correctly when the instance is created, or invocation fails with a ClassCastException.
 * Screen branches take the payload out of a one-shot event and then drive loading indicators,
 * dialogs and navigation on the captured fragment or sheet. Error branches turn a WLTAException
 * into a screen event on a view model.
 */
package app.ui.handlers

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import builtins.ArrayTypeSource
import builtins.PrimitiveKind

import clicks.DataClickListener
import clicks.ScreenClickListener

import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import com.talnora.ta.whitelabel.v2.presentation.data.TransactionValidationBundle
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.camera.CameraActivity
import com.talnora.ta.whitelabel.v2.presentation.view.pin.create.CreatePinCodeFragment
import com.talnora.ta.whitelabel.v2.presentation.view.profile.activate.ActivateProfileFragment
import com.talnora.ta.whitelabel.v2.presentation.view.profile.overview.UserProfileOverviewFragment
import com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen.FullScreenTransactionFragment

import common.OneShotEvent
import common.launchSafely

import descriptors.ModuleInfo
import descriptors.SourceInfo
import descriptors.TypeParameterInfo

import deserialization.ClassDeserializer
import deserialization.ClassKey

import deserialized.DeserializedClass
import deserialized.DeserializedScope

import diagnostics.Diagnostics

import dialogs.DialogButton
import dialogs.DialogCallbacks
import dialogs.FragmentActions
import dialogs.findHost
import dialogs.iconRes
import dialogs.loadContent
import dialogs.showDialog
import dialogs.showError
import dialogs.showServerError

import erasure.UpperBoundEraser

import fragmentnav.EntryCallback
import fragmentnav.FragmentScreenNavigator

import java.lang.reflect.Method
import java.util.Arrays

import javaloading.JavaMember
import javaloading.LazyPackage
import javaloading.LazyPackageProvider

import jvmnames.SignatureKeys

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import loader.BuiltInsLoader

import metadata.VersionRequirements

import names.QualifiedName

import navigation.BackStackEntry
import navigation.DeepLinkPattern

import packages.BuiltInsFragment

import pincreate.CreatePinEvent
import pincreate.PinDialogActions
import pincreate.PinDismissActions

import profileactivation.ActivationEvent

import profileoverview.ProfileOverviewEvent
import app.nav.args.ProfileOverviewViewModel
import profileoverview.SendOverviewEvent

import profilesheet.ProfileSheetEvent
import profilesheet.ProfileSheetFragment
import profilesheet.ProfileSheetViewModel

import projection.ProjectionComputer

import reflectjava.JavaClassHandle

import refinement.TypeRefiner

import sets.ItemCollector

import signatures.SpecialSignatures

import status.StatusEvent
import status.StatusViewModel

import support.FragmentNavigation
import support.PackageFragments
import support.TypeParameterCollector
import support.ViewNavigation

import tables.TypeTableIndex

import text.Texts

import textedit.TextEditEvent
import textedit.TextEditSheet

import textrename.TextRenameEvent
import textrename.TextRenameSheet

import transactiondetail.FetchTransactionTask
import transactiondetail.RetryTransactionTask
import transactiondetail.TransactionCallbacks
import transactiondetail.TransactionDetailEvent

import transactions.TransactionsEvent
import transactions.TransactionsViewModel

import transactionscreen.ToValidationDirections
import transactionscreen.TransactionActionListener
import transactionscreen.TransactionDialogActions
import transactionscreen.TransactionDismissActions

import typesystem.ErasureKey
import typesystem.LazyTypeConstructor
import typesystem.MapSubstitution
import typesystem.ProjectionVariance
import typesystem.RefinableType
import typesystem.StarProjectionFactory
import typesystem.Substitutor
import typesystem.SupertypeSet
import typesystem.TypeInfo

/**
 * Single-argument callback whose behaviour is selected by [index]; [target] is the captured object.
 */
class UiEventHandler(val index: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns the selected branch's result, or Unit for branches run only for their side effects.
     * Any index outside 0 to 28, negative ones included, falls to the last branch. That branch
     * reports whether the captured JavaMember's signature key is present in the special-signature
     * map.
     */
    override fun invoke(value: Any?): Any? {
        return when (index) {
            // Renders one element for a collection's text form. The identity check stops a
            // collection that contains itself from recursing into its own toString. A null element
            // prints as "null" through Kotlin's nullable toString.
            0 -> if (value === target) "(this Collection)" else value.toString()

            // Adds the argument to the captured collector. The non-null assertion throws
            // NullPointerException on a null argument, so null is never passed on to add.
            1 -> {
                (target as ItemCollector).add(value!!)
                Unit
            }

            // Gets the captured primitive kind's array type from the argument module's built-ins,
            // so the same kind can give a different type object in each module.
            2 -> {
                val module = value as ModuleInfo
                val builtIns = module.builtIns()
                val kind = target as PrimitiveKind
                builtIns.getPrimitiveArrayKotlinType(kind)
            }

            // Ignores its argument and always returns the captured type, acting as a constant
            // function.
            3 -> target as TypeInfo

            // Predicate that flags keys the captured deep link does not declare. It is true only
            // when the key appears in none of the path, query or fragment argument-name lists.
            4 -> {
                val key = value as String
                val deepLink = target as DeepLinkPattern
                // Flattens the argument names of every query parameter into one list. For example,
                // query parameters with names [x] and [y, z] give [x, y, z], so key "y" counts as
                // known and the branch returns false.
                val queryArgumentNames = deepLink.queryParameters.values.flatMap { it.argumentNames }
                // true when the key is not one of the deep link's known argument names
                !(deepLink.pathArgumentNames + queryArgumentNames + deepLink.fragmentArgumentNames).contains(key)
            }

            // Looks up the package fragment for a qualified name. It returns null when the loader
            // finds none.
            5 -> {
                val fqName = value as QualifiedName
                val loader = target as BuiltInsLoader
                val fragment = loader.findPackage(fqName)
                // The fragment gets the loader's components before it is handed out, so callers
                // receive one that is already initialized. The safe call skips this step when the
                // lookup found nothing.
                fragment?.initialize(loader.components)
                fragment
            }

            // Resolves a class key to a class object. Four steps run in fixed order: registered
            // factories, the exclusion set, class-data lookup, then building a context for either
            // a top-level or a nested class. Any step that cannot continue returns null for the
            // whole lookup.
            6 -> {
                val key = value as ClassKey
                val deserializer = target as ClassDeserializer
                val components = deserializer.components
                val classId = key.classId
                // registered factories take precedence over deserialization
                for (factory in components.classFactories) {
                    // The first factory that returns a non-null class ends the lookup. Later
                    // factories and all deserialization are skipped.
                    val created = factory.createClass(classId)
                    if (created != null) {
                        return created
                    }
                }
                // Excluded ids are checked only after the factories. A factory can therefore still
                // supply an excluded class, but deserialization never builds one.
                if (ClassDeserializer.excludedClassIds.contains(classId)) {
                    return null
                }
                // Class data carried in the key is used first, and the finder is consulted only
                // when the key has none. If both are null, the lookup returns null.
                val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
                // A null outer id marks a top-level class. Otherwise the class is nested and takes
                // its context from its outer class.
                val outerClassId = classId.outerClassId()
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val metadataVersion = classData.metadataVersion
                val context = if (outerClassId == null) {
                    // top-level class: find the package fragment that declares it
                    val packageFqName = classId.packageFqName
                    // Takes the first package fragment for the package name. Fragments that are
                    // not built-ins fragments are accepted without a name check. A built-ins
                    // fragment is accepted only if its member scope lists the class's short name.
                    // If no fragment qualifies, the lookup returns null.
                    val fragment = PackageFragments.packageFragments(components.packageFragmentProvider, packageFqName)
                        .firstOrNull {
                            it !is BuiltInsFragment ||
                                (it.memberScope() as DeserializedScope).classNames().contains(classId.shortClassName)
                        } ?: return null
                    // Wraps the class proto's type table so that type references in the proto can
                    // be resolved inside the new context.
                    val typeTable = TypeTableIndex(classProto.typeTable)
                    val versionRequirementTable = classProto.versionRequirementTable
                    // An empty requirement list maps to the shared EMPTY value, so no new
                    // requirements object is built for classes that have none.
                    val versionRequirements = if (versionRequirementTable.requirementList.size == 0) {
                        VersionRequirements.EMPTY
                    } else {
                        VersionRequirements(versionRequirementTable.requirementList)
                    }
                    // The new context ties together the chosen fragment, name resolver, type
                    // table, version requirements and metadata version for everything deserialized
                    // from this class.
                    components.createContext(fragment, nameResolver, typeTable, versionRequirements, metadataVersion, null)
                } else {
                    // nested class: reuse the context of its outer class
                    val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClass ?: return null
                    // The outer class must list the nested class's short name in its class scope.
                    // If it does not, the lookup returns null even though class data was found.
                    if (!outerClass.classScope().classNames().contains(classId.shortClassName)) {
                        return null
                    }
                    outerClass.context
                }
                // Builds the class from the chosen context together with the proto, name resolver,
                // metadata version and source element taken from the class data.
                DeserializedClass(context, classProto, nameResolver, metadataVersion, classData.sourceElement)
            }

            // Returns the captured fragment's container source. When that source is null it falls
            // back to SourceInfo.NONE, so callers always get a non-null value.
            7 -> (target as BuiltInsFragment).containerSource ?: SourceInfo.NONE

            // Wraps a back-stack entry in a callback bound to the captured navigator, using
            // selector 0 of EntryCallback.
            8 -> {
                val entry = value as BackStackEntry
                val navigator = target as FragmentScreenNavigator
                EntryCallback(navigator, 0, entry)
            }

            // Finalizes a type constructor's supertypes and writes the result into the supertype
            // set, returning Unit. The loop checker runs before any supertype is read.
            9 -> {
                val supertypes = value as SupertypeSet
                val constructor = target as LazyTypeConstructor
                constructor.loopChecker()
                var superTypes: Collection<TypeInfo> = supertypes.allSupertypes
                // When no supertypes were computed, the constructor's fallback supertype becomes
                // the only one. If there is no fallback either, the list stays empty.
                if (superTypes.isEmpty()) {
                    superTypes = constructor.fallbackSupertype()?.let { listOf(it) } ?: emptyList()
                }
                // Reuses the collection when it is already a List and copies it only otherwise,
                // because processSupertypes takes a list.
                val list = superTypes as? List<TypeInfo> ?: superTypes.toList()
                // The processed list replaces resolvedSupertypes on the argument set. This stored
                // field, not the return value, carries the result.
                supertypes.resolvedSupertypes = constructor.processSupertypes(list)
                Unit
            }

            // Refines the captured type with the given refiner and resolves the refined result.
            10 -> {
                val refiner = value as TypeRefiner
                val type = target as RefinableType
                type.refine(refiner).resolve()
            }

            // Computes the erased upper bound for a type parameter under the given attributes. The
            // visited-parameter set is used to stop recursion through bounds that refer back to
            // parameters already being erased.
            11 -> {
                val key = value as ErasureKey
                val typeParam = key.typeParameter
                val eraser = target as UpperBoundEraser
                val attributes = key.attributes
                val visited = attributes.visitedParameters
                // When the parameter's original is already in the visited set, the eraser's
                // default type is returned and no bound is walked. This ends the recursion for
                // self-referencing bounds.
                if (visited != null && visited.contains(typeParam.original())) {
                    eraser.defaultTypeFor(attributes)
                } else {
                    val defaultType = typeParam.defaultType
                    // A LinkedHashSet keeps the parameters in the order they are collected and
                    // drops duplicates, so the substitution map is built in that order.
                    val parameters = LinkedHashSet<TypeParameterInfo>()
                    TypeParameterCollector.collect(defaultType, defaultType, parameters, visited)
                    // Maps each collected parameter's type constructor to a replacement argument.
                    // Parameters already visited become star projections. Any other parameter gets
                    // a projection computed from its own erased upper bound.
                    val arguments = parameters.associateBy({ it.typeConstructor() }) { parameter ->
                        if (visited != null && visited.contains(parameter)) {
                            StarProjectionFactory.starProjection(parameter, attributes)
                        } else {
                            val visitedParameters = attributes.visitedParameters
                            val erasedBound = eraser.erasedUpperBound(
                                parameter,
                                attributes.copy(
                                    visitedParameters = if (visitedParameters != null) {
                                        // The parameter being erased is added to the visited set
                                        // passed down. For example, with visited {A}, erasing B
                                        // hands {A, B} to the nested erasure, so meeting B again
                                        // there gives a star projection.
                                        visitedParameters + typeParam
                                    } else {
                                        setOf(typeParam)
                                    }
                                )
                            )
                            ProjectionComputer.computeProjection(parameter, attributes, eraser, erasedBound)
                        }
                    }
                    // The substitutor replaces collected parameters with the arguments built above
                    // when the upper bounds are erased.
                    val substitutor = Substitutor.create(MapSubstitution(arguments, false))
                    val upperBounds = typeParam.upperBounds
                    val erasedUpperBounds = eraser.eraseUpperBounds(substitutor, upperBounds, attributes)
                    // A non-empty result must hold exactly one bound. Two or more make require
                    // throw IllegalArgumentException. An empty result falls back to the eraser's
                    // default type.
                    if (erasedUpperBounds.isNotEmpty()) {
                        require(erasedUpperBounds.size == 1) { "Should only be one computed upper bound if no need to intersect all bounds" }
                        erasedUpperBounds.single()
                    } else {
                        eraser.defaultTypeFor(attributes)
                    }
                }
            }

            // Turns a failure into a status event. Diagnostics.report is called before the event
            // is emitted.
            12 -> {
                val e = value as WLTAException
                Diagnostics.report()
                val cause = e.ioException
                // A server error is recognized only by its cause being a TAErrorException. An
                // exception with no cause, or with any other cause, is emitted as Failed and
                // carries the whole exception.
                val isServerError = cause != null && cause is TAErrorException
                val viewModel = target as StatusViewModel
                if (isServerError) {
                    // The type check above guarantees this cast. Only the error response is passed
                    // on, not the exception.
                    val error = (cause as TAErrorException).response
                    viewModel.emitEvent(StatusEvent.ServerError(error))
                } else {
                    viewModel.emitEvent(StatusEvent.Failed(e))
                }
                Unit
            }

            // Passes the first scanned result to the camera activity as a string. An empty list
            // makes first() throw NoSuchElementException.
            13 -> {
                val results = value as List<*>
                val code = results.first() as String
                (target as CameraActivity).onCodeScanned(code)
                Unit
            }

            // Handles PIN-creation screen events. A null from consume leaves the screen untouched.
            // Events without a payload are matched with equality, and events that carry data are
            // matched with type checks.
            14 -> {
                val event = (value as OneShotEvent<*>).consume() as CreatePinEvent?
                if (event != null) {
                    val fragment = target as CreatePinCodeFragment
                    // When the keyboard is ready, it is set up with the mode from the fragment's
                    // arguments and the fragment is registered as its change listener. The
                    // non-null assertion throws if the binding has no keyboard view.
                    if (event == CreatePinEvent.KeyboardReady) {
                        fragment.hideLoading()
                        val keyboard = fragment.binding().keyboard!!
                        val args = fragment.args
                        keyboard.configure(args.keyboardMode, false)
                        keyboard.setOnKeyboardChangeListener(fragment)
                    } else if (event is CreatePinEvent.FirstPinEntered) {
                        fragment.hideLoading()
                        fragment.viewModel().firstPin = event.pin
                        fragment.binding().title.setText(fragment.getString(2132017259))
                        fragment.binding().subtitle.setText(fragment.getString(2132017262))
                        fragment.binding().pinInput.clear()
                    } else if (event == CreatePinEvent.PinSaved) {
                        fragment.hideLoading()
                        val bundle = Bundle()
                        FragmentNavigation.findNavController(fragment).navigate(2131362500, bundle, null)
                    } else if (event == CreatePinEvent.PinMismatch) {
                        fragment.hideLoading()
                        fragment.binding().pinInput.locked = true
                        val message = fragment.getString(2132017260)
                        val action = PinDialogActions(fragment, 0)
                        fragment.showDialog(
                            message = message,
                            positiveButton = DialogButton(2132017199, action),
                            onDismiss = PinDismissActions(fragment, 0),
                            cancelable = true
                        )
                    } else if (event == CreatePinEvent.PinRejected || event == CreatePinEvent.PinRejectedOnConfirm) {
                        fragment.hideLoading()
                        val title = fragment.getString(2132017264)
                        val message = fragment.getString(2132017264)
                        val action = PinDialogActions(fragment, 4)
                        fragment.showDialog(
                            title = title,
                            message = message,
                            positiveButton = DialogButton(2132017199, action),
                            onDismiss = PinDismissActions(fragment, 1),
                            cancelable = true
                        )
                    } else if (event == CreatePinEvent.PinRejectedWithHint) {
                        fragment.hideLoading()
                        val title = fragment.getString(2132017264)
                        val message = fragment.getString(2132017265)
                        val action = PinDialogActions(fragment, 5)
                        fragment.showDialog(
                            title = title,
                            message = message,
                            positiveButton = DialogButton(2132017199, action),
                            onDismiss = PinDismissActions(fragment, 2),
                            cancelable = true
                        )
                    } else if (event == CreatePinEvent.PinRejectedWithDetails) {
                        fragment.hideLoading()
                        val title = fragment.getString(2132017264)
                        val message = fragment.getString(2132017266)
                        val action = PinDialogActions(fragment, 6)
                        fragment.showDialog(
                            title = title,
                            message = message,
                            positiveButton = DialogButton(2132017199, action),
                            onDismiss = PinDismissActions(fragment, 3),
                            cancelable = true
                        )
                    } else if (event is CreatePinEvent.Failed) {
                        fragment.hideLoading()
                        val title = fragment.getString(2132017196)
                        val message = event.error.message
                        val action = PinDialogActions(fragment, 1)
                        fragment.showDialog(
                            title = title,
                            message = message,
                            positiveButton = DialogButton(2132017199, action),
                            cancelable = true
                        )
                    } else if (event is CreatePinEvent.ServerError) {
                        fragment.hideLoading()
                        val activity = fragment.activity
                        if (activity != null) {
                            val action = PinDialogActions(fragment, 2)
                            val button = DialogButton(2132017199, action)
                            fragment.showServerError(activity as MainActivity, event.error, button = button)
                        }
                    } else if (event == CreatePinEvent.ShowLoading) {
                        fragment.showLoading()
                    } else if (event == CreatePinEvent.Close) {
                        fragment.navigateBack()
                    } else if (event == CreatePinEvent.ConfirmExit) {
                        fragment.hideLoading()
                        val host = fragment.findHost()
                        if (host != null) {
                            val title = fragment.getString(2132017491)
                            val message = fragment.getString(2132017488)
                            val action = PinDialogActions(fragment, 3)
                            val positiveButton = DialogButton(2132017490, action)
                            val callbacks = DialogCallbacks(19)
                            host.showDialog(
                                title = title,
                                message = message,
                                positiveButton = positiveButton,
                                negativeButton = DialogButton(2132017489, callbacks),
                                cancelable = true
                            )
                        }
                    } else if (event == CreatePinEvent.SessionEnded) {
                        val activity = fragment.activity as MainActivity
                        activity.returnToStart(null)
                    }
                }
                Unit
            }

            // Handles profile-activation events, with the same null handling after consume as the
            // PIN branch.
            15 -> {
                val event = (value as OneShotEvent<*>).consume() as ActivationEvent?
                if (event != null) {
                    val fragment = target as ActivateProfileFragment
                    if (event is ActivationEvent.Progress) {
                        fragment.updateProgress(event.progress)
                    } else if (event is ActivationEvent.Completed) {
                        // Completion sets progress to 1.0 and stores the activation result. It
                        // then hides the progress group (8 is View.GONE) and shows the continue
                        // button (0 is View.VISIBLE).
                        fragment.updateProgress(1.0f)
                        fragment.activationResult = event.result
                        val binding = fragment.binding()
                        val text = fragment.getString(2132017182)
                        binding.statusText.setText(text)
                        fragment.binding().progressGroup.setVisibility(8)
                        fragment.binding().continueButton.setVisibility(0)
                    } else if (event is ActivationEvent.ServerError) {
                        // The progress animation is stopped before the error is shown. The
                        // server-error dialog appears only when an activity is attached.
                        fragment.binding().progressAnimation.stop()
                        val activity = fragment.activity
                        if (activity != null) {
                            fragment.showServerError(activity as MainActivity, event.error)
                        }
                    } else if (event is ActivationEvent.Failed) {
                        fragment.binding().progressAnimation.stop()
                        val title = fragment.getString(2132017196)
                        val message = event.error.message
                        val action = FragmentActions(4, fragment)
                        fragment.showDialog(
                            title = title,
                            message = message,
                            positiveButton = DialogButton(2132017199, action),
                            cancelable = true
                        )
                    } else if (event == ActivationEvent.ContinueRequested) {
                        // Triggers the continue button's own click handler, so a requested
                        // continue runs the same path as a user tap.
                        fragment.binding().continueButton.performClick()
                    }
                }
                Unit
            }

            // Builds an invariant array type of the captured element type from the argument
            // module's built-ins.
            16 -> {
                val module = value as ModuleInfo
                module.builtIns().arrayType(ProjectionVariance.INVARIANT, (target as ArrayTypeSource).elementType())
            }

            // Calls the captured no-argument function and returns its result unchanged.
            17 -> (target as Function0<*>).invoke()

            // Extracts the text covered by an inclusive IntRange. For example, 2..4 on "abcdef"
            // gives subSequence(2, 5), which is "cde". An empty range such as 3..2 gives
            // subSequence(3, 3), an empty string.
            18 -> {
                val range = value as IntRange
                val sequence = target as CharSequence
                sequence.subSequence(range.first, range.last + 1).toString()
            }

            // Handles profile-sheet events. The Failed and ServerError dialogs are shown on the
            // host found from the sheet, and are skipped when there is no host.
            19 -> {
                val event = (value as OneShotEvent<*>).consume() as ProfileSheetEvent?
                if (event != null) {
                    val sheet = target as ProfileSheetFragment
                    if (event == ProfileSheetEvent.ShowLoading) {
                        // The loading dialog is shown only while the sheet is added and has an
                        // activity, so an event that arrives after the sheet is detached is
                        // ignored.
                        if (sheet.isAdded && sheet.activity != null) {
                            sheet.loadingDialog.show()
                        }
                    } else if (event == ProfileSheetEvent.SessionEnded) {
                        val activity = sheet.activity as MainActivity
                        activity.returnToStart(null)
                    } else if (event is ProfileSheetEvent.Failed) {
                        sheet.hideLoadingDialog()
                        val host = sheet.findHost()
                        if (host != null) {
                            val title = sheet.getString(2132017196)
                            val message = event.error.message
                            val callbacks = DialogCallbacks(24)
                            host.showDialog(
                                title = title,
                                message = message,
                                positiveButton = DialogButton(2132017197, callbacks),
                                cancelable = true
                            )
                        }
                    } else if (event is ProfileSheetEvent.ServerError) {
                        sheet.hideLoadingDialog()
                        val activity = sheet.activity
                        if (activity != null) {
                            val host = sheet.findHost()
                            if (host != null) {
                                host.showServerError(activity as MainActivity, event.error)
                            }
                        }
                    }
                }
                Unit
            }

            // Same failure mapping as the status branch, but the event goes to the profile-sheet
            // view model as a ServerError or Failed profile-sheet event.
            20 -> {
                val e = value as WLTAException
                Diagnostics.report()
                val cause = e.ioException
                val isServerError = cause != null && cause is TAErrorException
                val viewModel = target as ProfileSheetViewModel
                if (isServerError) {
                    val error = (cause as TAErrorException).response
                    viewModel.emitEvent(ProfileSheetEvent.ServerError(error))
                } else {
                    viewModel.emitEvent(ProfileSheetEvent.Failed(e))
                }
                Unit
            }

            // Creates a lazy package for the name, sharing the provider's storage manager so that
            // its lazily computed values use the provider's storage.
            21 -> {
                val fqName = value as QualifiedName
                val provider = target as LazyPackageProvider
                LazyPackage(provider, fqName, provider.storageManager)
            }

            // Handles text-edit sheet events, using the same loading guard and host-based dialogs
            // as the profile sheet.
            22 -> {
                val event = (value as OneShotEvent<*>).consume() as TextEditEvent?
                if (event != null) {
                    val sheet = target as TextEditSheet
                    if (event == TextEditEvent.ShowLoading) {
                        if (sheet.isAdded && sheet.activity != null) {
                            sheet.loadingDialog.show()
                        }
                    } else if (event == TextEditEvent.Close) {
                        // Close dismisses the sheet directly, without hiding the loading dialog
                        // first.
                        sheet.dismiss()
                    } else if (event is TextEditEvent.Failed) {
                        sheet.hideLoadingDialog()
                        val host = sheet.findHost()
                        if (host != null) {
                            val title = sheet.getString(2132017196)
                            val message = event.error.message
                            val callbacks = DialogCallbacks(25)
                            host.showDialog(
                                title = title,
                                message = message,
                                positiveButton = DialogButton(2132017197, callbacks),
                                cancelable = true
                            )
                        }
                    } else if (event is TextEditEvent.ServerError) {
                        sheet.hideLoadingDialog()
                        val activity = sheet.activity
                        if (activity != null) {
                            val host = sheet.findHost()
                            if (host != null) {
                                host.showServerError(activity as MainActivity, event.error)
                            }
                        }
                    } else if (event is TextEditEvent.TextLoaded) {
                        sheet.hideLoadingDialog()
                        // Loaded text is set as editable, so the user can change it in the input
                        // field.
                        sheet.binding().input.setText(event.text, TextView.BufferType.EDITABLE)
                    }
                }
                Unit
            }

            // Handles profile-overview events. Failed errors are shown through showError with a
            // DialogCallbacks selector 26 button.
            23 -> {
                val event = (value as OneShotEvent<*>).consume() as ProfileOverviewEvent?
                if (event != null) {
                    val fragment = target as UserProfileOverviewFragment
                    if (event is ProfileOverviewEvent.Failed) {
                        val callbacks = DialogCallbacks(26)
                        val button = DialogButton(2132017197, callbacks)
                        fragment.showError(event.error, button)
                    } else if (event == ProfileOverviewEvent.SessionEnded) {
                        val activity = fragment.activity as MainActivity
                        activity.returnToStart(null)
                    } else if (event is ProfileOverviewEvent.NameLoaded) {
                        val binding = fragment.binding()
                        // The name is passed as a format argument to the string resource, and the
                        // formatted result becomes the greeting text.
                        val text = fragment.requireContext().resources.getString(2132017580, event.name)
                        binding.greeting.setText(text)
                    }
                }
                Unit
            }

            // Unlike the other failure branches, this one does not check for server errors and
            // always sends a Failed event. The send runs in the view model's scope on the Main
            // dispatcher, so it runs on the main thread and is cancelled when that scope is
            // cancelled.
            24 -> {
                val e = value as WLTAException
                Diagnostics.report()
                val event = ProfileOverviewEvent.Failed(e)
                val viewModel = target as ProfileOverviewViewModel
                viewModel.viewModelScope.launch(Dispatchers.Main, block = SendOverviewEvent(viewModel, event, null))
                Unit
            }

            // Handles text-rename sheet events, following the same steps as the text-edit branch
            // but with DialogCallbacks selector 27.
            25 -> {
                val event = (value as OneShotEvent<*>).consume() as TextRenameEvent?
                if (event != null) {
                    val sheet = target as TextRenameSheet
                    if (event == TextRenameEvent.ShowLoading) {
                        if (sheet.isAdded && sheet.activity != null) {
                            sheet.loadingDialog.show()
                        }
                    } else if (event == TextRenameEvent.Close) {
                        sheet.dismiss()
                    } else if (event is TextRenameEvent.Failed) {
                        sheet.hideLoadingDialog()
                        val host = sheet.findHost()
                        if (host != null) {
                            val title = sheet.getString(2132017196)
                            val message = event.error.message
                            val callbacks = DialogCallbacks(27)
                            host.showDialog(
                                title = title,
                                message = message,
                                positiveButton = DialogButton(2132017197, callbacks),
                                cancelable = true
                            )
                        }
                    } else if (event is TextRenameEvent.ServerError) {
                        sheet.hideLoadingDialog()
                        val activity = sheet.activity
                        if (activity != null) {
                            val host = sheet.findHost()
                            if (host != null) {
                                host.showServerError(activity as MainActivity, event.error)
                            }
                        }
                    } else if (event is TextRenameEvent.TextLoaded) {
                        sheet.hideLoadingDialog()
                        sheet.binding().input.setText(event.text, TextView.BufferType.EDITABLE)
                    }
                }
                Unit
            }

            // Filters reflected methods and returns true for methods that should be kept.
            26 -> {
                val method = value as Method
                // skips synthetic methods and the compiler-generated enum helpers
                if (!method.isSynthetic) {
                    if ((target as JavaClassHandle).klass.isEnum) {
                        val name = method.name
                        // The enum helpers are matched by exact signature: values with no
                        // parameters, and valueOf with a single String parameter. For example, an
                        // enum method valueOf(Int) is not matched and is kept.
                        val isEnumHelper = if (name == "values") {
                            method.parameterTypes.isEmpty()
                        } else if (name == "valueOf") {
                            Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        } else {
                            false
                        }
                        !isEnumHelper
                    } else {
                        // On classes that are not enums, every method that is not synthetic is
                        // kept.
                        true
                    }
                } else {
                    false
                }
            }

            // Same failure mapping as the status branch, but the event is sent to the transactions
            // view model with postEvent.
            27 -> {
                val e = value as WLTAException
                Diagnostics.report()
                val cause = e.ioException
                val isServerError = cause != null && cause is TAErrorException
                val viewModel = target as TransactionsViewModel
                if (isServerError) {
                    val error = (cause as TAErrorException).response
                    viewModel.postEvent(TransactionsEvent.ServerError(error))
                } else {
                    viewModel.postEvent(TransactionsEvent.Failed(e))
                }
                Unit
            }

            // Handles full-screen transaction events, with the same null handling after consume as
            // the other screens.
            28 -> {
                val event = (value as OneShotEvent<*>).consume() as TransactionDetailEvent?
                if (event != null) {
                    val fragment = target as FullScreenTransactionFragment
                    if (event == TransactionDetailEvent.Loading) {
                        fragment.showLoading()
                    } else if (event is TransactionDetailEvent.Failed) {
                        fragment.hideLoading()
                        val title = fragment.getString(2132017196)
                        val message = event.error.message
                        val callbacks = DialogCallbacks(29)
                        fragment.showDialog(
                            title = title,
                            message = message,
                            positiveButton = DialogButton(2132017197, callbacks),
                            cancelable = true
                        )
                    } else if (event is TransactionDetailEvent.ServerError) {
                        fragment.hideLoading()
                        val activity = fragment.activity
                        if (activity != null) {
                            // The server-error dialog is shown only when the fragment is attached
                            // to an activity. The call passes an extra true argument that the
                            // other screens do not pass.
                            fragment.showServerError(activity as MainActivity, event.error, true)
                        }
                    } else if (event is TransactionDetailEvent.FetchRequested) {
                        val viewModel = fragment.viewModel()
                        val args = fragment.args
                        val scope = viewModel.viewModelScope
                        val callbacks = TransactionCallbacks(viewModel, 2)
                        val transactionId = args.transactionId
                        launchSafely(scope, callbacks, FetchTransactionTask(viewModel, transactionId, null))
                    } else if (event is TransactionDetailEvent.Loaded) {
                        // Fills in the loaded transaction's title, date, web content, icon and
                        // accessibility summary. Then it installs the click listeners and hides
                        // loading last, so loading stays visible while the view is being filled.
                        val transaction = event.transaction
                        fragment.binding().title.setText(transaction.name)
                        val date = transaction.date
                        // A missing date leaves the date text null. Otherwise the date and time
                        // formats are joined through Texts.combine.
                        val dateText = if (date != null) {
                            Texts.combine(fragment.dateFormat.format(date), fragment.timeFormat.format(date))
                        } else {
                            null
                        }
                        fragment.binding().dateText.setText(dateText)
                        val webView = fragment.binding().transactionContext
                        val context = event.context
                        // Only the first context entry's HTML is loaded. An empty entry list
                        // throws IndexOutOfBoundsException.
                        webView.loadContent(context.entries[0].html)
                        fragment.binding().icon.setImageResource(transaction.iconRes())
                        var formattedDate: String? = null
                        if (date != null) {
                            formattedDate = Texts.combine(fragment.dateFormat.format(date), fragment.timeFormat.format(date))
                        }
                        fragment.binding().summary.setContentDescription(transaction.name + ", " + formattedDate)
                        fragment.binding().closeButton.setOnClickListener(ScreenClickListener(8, fragment))
                        // The details and confirm listeners capture the loaded context. The
                        // confirm listener also captures the transaction and its actionable flag.
                        fragment.binding().detailsButton.setOnClickListener(DataClickListener(fragment, 7, context))
                        val actionable = event.actionable
                        fragment.binding().confirmButton.setOnClickListener(
                            TransactionActionListener(fragment, transaction, context, actionable)
                        )
                        fragment.hideLoading()
                    } else if (event is TransactionDetailEvent.ValidationRequired) {
                        // The validation bundle combines the event's fields with the view model's
                        // current request id. Navigation happens only when the fragment still has
                        // a view.
                        val requestId = fragment.viewModel().requestId
                        val bundle = TransactionValidationBundle(
                            event.transactionId,
                            null,
                            event.title,
                            event.amount,
                            event.currency,
                            event.dateText,
                            event.cardLabel,
                            event.details,
                            event.pinRequired,
                            false,
                            true,
                            requestId,
                            event.timeoutSeconds,
                            event.signature
                        )
                        val directions = ToValidationDirections(bundle)
                        val view = fragment.view
                        if (view != null) {
                            ViewNavigation.findNavController(view).navigateTo(directions)
                        }
                    } else if (event == TransactionDetailEvent.Expired) {
                        val title = fragment.getString(2132017196)
                        val action = TransactionDialogActions(fragment, 0)
                        fragment.showDialog(
                            title = title,
                            positiveButton = DialogButton(2132017197, action),
                            onDismiss = TransactionDismissActions(fragment, 0),
                            cancelable = true
                        )
                    } else if (event == TransactionDetailEvent.SignatureInvalid) {
                        val title = fragment.getString(2132017196)
                        val message = fragment.getString(2132017340)
                        val action = TransactionDialogActions(fragment, 1)
                        fragment.showDialog(
                            title = title,
                            message = message,
                            positiveButton = DialogButton(2132017197, action),
                            onDismiss = TransactionDismissActions(fragment, 1),
                            cancelable = true
                        )
                    } else if (event == TransactionDetailEvent.ProcessingFailed) {
                        val title = fragment.getString(2132017196)
                        val action = TransactionDialogActions(fragment, 2)
                        fragment.showDialog(
                            title = title,
                            positiveButton = DialogButton(2132017197, action),
                            onDismiss = TransactionDismissActions(fragment, 2),
                            cancelable = true
                        )
                    } else if (event is TransactionDetailEvent.Completed) {
                        // Completion first announces a fixed string for accessibility. It then
                        // shows the event's message through the activity, which must be attached
                        // for the cast, and navigates back.
                        fragment.view?.announceForAccessibility(fragment.getString(2132017364))
                        val activity = fragment.activity as MainActivity
                        activity.showMessage(event.message)
                        fragment.navigateBack()
                    } else if (event == TransactionDetailEvent.RetryRequested) {
                        val viewModel = fragment.viewModel()
                        val transactionId = fragment.args.transactionId
                        launchSafely(
                            viewModel.viewModelScope,
                            TransactionCallbacks(viewModel, 3),
                            RetryTransactionTask(viewModel, transactionId, null)
                        )
                    }
                }
                Unit
            }

            else -> SpecialSignatures.namesBySignature.containsKey(SignatureKeys.signatureOf(target as JavaMember))
        }
    }
}
