/*
 * Script function value that captures a scope when created and, on each call, runs its body
 * statements in a fresh child of that scope. Arguments are evaluated in the caller's context and
 * bound by position to the stored parameter names. copy duplicates the name and body lists but
 * keeps the same captured scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LambdaExpression extends ScriptFunction {
    public final ArrayList argumentNames;
    public final ArrayList body;
    public final MetadataSource scope;

    /**
     * Each parameter value is reduced to its string value to form the name list, and the body list
     * is copied.
     */
    public LambdaExpression(String str, ArrayList arrayList, List<ScriptValue> list, MetadataSource metadataSource) {
        super(str);
        this.argumentNames = new ArrayList();
        this.scope = metadataSource;
        if (!arrayList.isEmpty()) {
            for (ScriptValue argument : (ArrayList<ScriptValue>) arrayList) {
                this.argumentNames.add(argument.stringValue());
            }
        }
        this.body = new ArrayList(list);
    }

    public LambdaExpression(LambdaExpression lambdaExpression) {
        super(lambdaExpression.name);
        ArrayList arrayList = new ArrayList(lambdaExpression.argumentNames.size());
        this.argumentNames = arrayList;
        arrayList.addAll(lambdaExpression.argumentNames);
        ArrayList arrayList2 = new ArrayList(lambdaExpression.body.size());
        this.body = arrayList2;
        arrayList2.addAll(lambdaExpression.body);
        this.scope = lambdaExpression.scope;
    }

    @Override
    public final ScriptValue copy() {
        return new LambdaExpression(this);
    }

    @Override
    public final ScriptValue apply(MetadataSource context, List list) {
        ArrayList arrayList;
        MetadataSource childScope = this.scope.createChild();
        int index = 0;
        while (true) {
            arrayList = this.argumentNames;
            if (index >= arrayList.size()) {
                break;
            }
            // Missing arguments are bound to UNDEFINED and extra ones are never evaluated; for
            // example, names [a, b] with the single argument x give a = value of x and b =
            // UNDEFINED.
            if (index < list.size()) {
                childScope.assign((String) arrayList.get(index), ((Evaluator) context.evaluator).evaluate(context, (ScriptValue) list.get(index)));
            } else {
                childScope.assign((String) arrayList.get(index), ScriptValue.UNDEFINED);
            }
            index += 1;
        }
        for (ScriptValue scriptValue : (ArrayList<ScriptValue>) this.body) {
            ScriptValue result = ((Evaluator) childScope.evaluator).evaluate(childScope, scriptValue);
            // A RetryMarker result causes the same statement to be evaluated exactly once more.
            if (result instanceof RetryMarker) {
                result = ((Evaluator) childScope.evaluator).evaluate(childScope, scriptValue);
            }
            // The first ReturnValue ends the call with its unwrapped value. Other results are
            // discarded, and a body without a ReturnValue yields UNDEFINED.
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).value;
            }
        }
        return ScriptValue.UNDEFINED;
    }
}
