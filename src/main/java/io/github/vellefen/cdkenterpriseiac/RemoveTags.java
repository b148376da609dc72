package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Aspect that removes the tags property from the CloudFormation resource given by RemoveTagsProps.cloudformationResource.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.RemoveTags")
public class RemoveTags extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.IAspect {

    protected RemoveTags(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected RemoveTags(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance.
     * 
     * @param props aspect properties.
     */
    public RemoveTags(final @NotNull RemoveTagsProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // A null props object fails in Java with "props is required" and never reaches the kernel.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Visits the given construct.
     * 
     * @param node the construct to visit.
     */
    @Override
    public void visit(@NotNull final software.constructs.IConstruct node) {
        // The tag removal itself runs in the kernel. A null node is rejected first with "node is
        // required".
        software.amazon.jsii.Kernel.call(this, "visit", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(node, "node is required") });
    }

    /**
     * A builder for {@link RemoveTags}
     */
    public static final class Builder implements software.amazon.jsii.Builder<RemoveTags> {
        public static Builder create() {
            return new Builder();
        }

        private final RemoveTagsProps.Builder props;

        private Builder() {
            // The props builder is created up front, so build() always passes a props object. A
            // missing cloudformationResource therefore fails inside RemoveTagsProps build() with
            // "cloudformationResource is required", not here.
            this.props = new RemoveTagsProps.Builder();
        }

        /**
         * Sets the value of {@link RemoveTagsProps.Builder#cloudformationResource}
         * @param cloudformationResource This parameter is mandatory. the CloudFormation resource to search and remove tags property.
         * @return {@code this}
         */
        public Builder cloudformationResource(final java.lang.String cloudformationResource) {
            this.props.cloudformationResource(cloudformationResource);
            return this;
        }

        /**
         * Sets the value of {@link RemoveTagsProps.Builder#tagPropertyName}
         * @param tagPropertyName Optional property to in case the tag property isnt 'Tags'.
         * @return {@code this}
         */
        public Builder tagPropertyName(final java.lang.String tagPropertyName) {
            this.props.tagPropertyName(tagPropertyName);
            return this;
        }

        /**
         * @return a newly built instance of {@link RemoveTags}
         */
        @Override
        public RemoveTags build() {
            // Props are built first, so validation errors surface before the aspect object is
            // created.
            return new RemoveTags(
                this.props.build());
        }
    }
}
