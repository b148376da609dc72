package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Properties for the ResourceExtractor Aspect.
 * 
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.ResourceExtractorProps")
@software.amazon.jsii.Jsii.Proxy(ResourceExtractorProps.Jsii$Proxy.class)
public interface ResourceExtractorProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * This parameter is mandatory.
     * <p>
     * stack that should hold the extracted resources.
     * 
     */
    @NotNull
    software.amazon.awscdk.Stack getExtractDestinationStack();

    /**
     * This parameter is mandatory.
     * <p>
     * list of resources that should be extracted from the artifacts.
     * 
     */
    @NotNull
    java.util.List<java.lang.String> getResourceTypesToExtract();

    /**
     * This parameter is mandatory.
     * <p>
     * the stack artifacts to be processed.
     * 
     */
    @NotNull
    java.util.List<software.amazon.awscdk.cxapi.CloudFormationStackArtifact> getStackArtifacts();

    /**
     * Optional additional transforms to run on the resources.
     * 
     */
    @Nullable
    default java.util.Map<java.lang.String, java.lang.String> getAdditionalTransforms() {
        // Null means no extra transforms were given. The key is then left out of the JSON form.
        return null;
    }

    /**
     * Optional method to share values from the source stack to the extract destination stack.
     * 
     */
    @Nullable
    default ResourceExtractorShareMethod getValueShareMethod() {
        // Null means no share method was chosen. This interface supplies no default, and the key
        // is then left out of the JSON form.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ResourceExtractorProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link ResourceExtractorProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ResourceExtractorProps> {
        /**
         * These fields are package-private so Jsii$Proxy(Builder) can read them. Nothing is
         * checked until build().
         */
        software.amazon.awscdk.Stack extractDestinationStack;
        java.util.List<java.lang.String> resourceTypesToExtract;
        java.util.List<software.amazon.awscdk.cxapi.CloudFormationStackArtifact> stackArtifacts;
        java.util.Map<java.lang.String, java.lang.String> additionalTransforms;
        ResourceExtractorShareMethod valueShareMethod;

        /**
         * Sets the value of {@link ResourceExtractorProps#getExtractDestinationStack}
         * @param extractDestinationStack This parameter is mandatory. stack that should hold the extracted resources.
         *                                This parameter is mandatory.
         * @return {@code this}
         */
        public Builder extractDestinationStack(software.amazon.awscdk.Stack extractDestinationStack) {
            this.extractDestinationStack = extractDestinationStack;
            return this;
        }

        /**
         * Sets the value of {@link ResourceExtractorProps#getResourceTypesToExtract}
         * @param resourceTypesToExtract This parameter is mandatory. list of resources that should be extracted from the artifacts.
         *                               This parameter is mandatory.
         * @return {@code this}
         */
        public Builder resourceTypesToExtract(java.util.List<java.lang.String> resourceTypesToExtract) {
            this.resourceTypesToExtract = resourceTypesToExtract;
            return this;
        }

        /**
         * Sets the value of {@link ResourceExtractorProps#getStackArtifacts}
         * @param stackArtifacts This parameter is mandatory. the stack artifacts to be processed.
         *                       This parameter is mandatory.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder stackArtifacts(java.util.List<? extends software.amazon.awscdk.cxapi.CloudFormationStackArtifact> stackArtifacts) {
            // The unchecked cast only changes the static type, and the caller's list object is
            // kept. Later changes to that list show through in props built from this builder.
            this.stackArtifacts = (java.util.List<software.amazon.awscdk.cxapi.CloudFormationStackArtifact>) stackArtifacts;
            return this;
        }

        /**
         * Sets the value of {@link ResourceExtractorProps#getAdditionalTransforms}
         * @param additionalTransforms Optional additional transforms to run on the resources.
         * @return {@code this}
         */
        public Builder additionalTransforms(java.util.Map<java.lang.String, java.lang.String> additionalTransforms) {
            this.additionalTransforms = additionalTransforms;
            return this;
        }

        /**
         * Sets the value of {@link ResourceExtractorProps#getValueShareMethod}
         * @param valueShareMethod Optional method to share values from the source stack to the extract destination stack.
         * @return {@code this}
         */
        public Builder valueShareMethod(ResourceExtractorShareMethod valueShareMethod) {
            this.valueShareMethod = valueShareMethod;
            return this;
        }

        /**
         * @return a newly built instance of {@link ResourceExtractorProps}
         */
        @Override
        public ResourceExtractorProps build() {
            // Each call makes a new instance and validates the three mandatory values at that
            // point.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ResourceExtractorProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ResourceExtractorProps {
        private final software.amazon.awscdk.Stack extractDestinationStack;
        private final java.util.List<java.lang.String> resourceTypesToExtract;
        private final java.util.List<software.amazon.awscdk.cxapi.CloudFormationStackArtifact> stackArtifacts;
        private final java.util.Map<java.lang.String, java.lang.String> additionalTransforms;
        private final ResourceExtractorShareMethod valueShareMethod;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // All five values are read from the kernel once, at construction. Optional ones may
            // come back null.
            this.extractDestinationStack = software.amazon.jsii.Kernel.get(this, "extractDestinationStack", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Stack.class));
            this.resourceTypesToExtract = software.amazon.jsii.Kernel.get(this, "resourceTypesToExtract", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
            this.stackArtifacts = software.amazon.jsii.Kernel.get(this, "stackArtifacts", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.cxapi.CloudFormationStackArtifact.class)));
            this.additionalTransforms = software.amazon.jsii.Kernel.get(this, "additionalTransforms", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)));
            this.valueShareMethod = software.amazon.jsii.Kernel.get(this, "valueShareMethod", software.amazon.jsii.NativeType.forClass(ResourceExtractorShareMethod.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Checks run in this order, so with several values missing the error names the first
            // one: extractDestinationStack, then resourceTypesToExtract, then stackArtifacts.
            // Empty lists pass, and only null is rejected.
            this.extractDestinationStack = java.util.Objects.requireNonNull(builder.extractDestinationStack, "extractDestinationStack is required");
            this.resourceTypesToExtract = java.util.Objects.requireNonNull(builder.resourceTypesToExtract, "resourceTypesToExtract is required");
            this.stackArtifacts = java.util.Objects.requireNonNull(builder.stackArtifacts, "stackArtifacts is required");
            // The optional values are kept as given, including null.
            this.additionalTransforms = builder.additionalTransforms;
            this.valueShareMethod = builder.valueShareMethod;
        }

        @Override
        public final software.amazon.awscdk.Stack getExtractDestinationStack() {
            return this.extractDestinationStack;
        }

        @Override
        public final java.util.List<java.lang.String> getResourceTypesToExtract() {
            return this.resourceTypesToExtract;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.cxapi.CloudFormationStackArtifact> getStackArtifacts() {
            return this.stackArtifacts;
        }

        @Override
        public final java.util.Map<java.lang.String, java.lang.String> getAdditionalTransforms() {
            return this.additionalTransforms;
        }

        @Override
        public final ResourceExtractorShareMethod getValueShareMethod() {
            return this.valueShareMethod;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // The mandatory values are always written, because the builder constructor never lets
            // them be null.
            data.set("extractDestinationStack", om.valueToTree(this.getExtractDestinationStack()));
            data.set("resourceTypesToExtract", om.valueToTree(this.getResourceTypesToExtract()));
            data.set("stackArtifacts", om.valueToTree(this.getStackArtifacts()));
            // Null optionals are left out of the JSON rather than written as a JSON null.
            if (this.getAdditionalTransforms() != null) {
                data.set("additionalTransforms", om.valueToTree(this.getAdditionalTransforms()));
            }
            if (this.getValueShareMethod() != null) {
                data.set("valueShareMethod", om.valueToTree(this.getValueShareMethod()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn lets the kernel recognise the data as this struct type.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-enterprise-iac.ResourceExtractorProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // The mandatory fields are compared without null checks. The lists match only with
            // equal elements in the same order.
            if (!extractDestinationStack.equals(that.extractDestinationStack)) return false;
            if (!resourceTypesToExtract.equals(that.resourceTypesToExtract)) return false;
            if (!stackArtifacts.equals(that.stackArtifacts)) return false;
            // A null value is equal only to another null, so an absent map never equals an empty
            // one.
            if (this.additionalTransforms != null ? !this.additionalTransforms.equals(that.additionalTransforms) : that.additionalTransforms != null) return false;
            return this.valueShareMethod != null ? this.valueShareMethod.equals(that.valueShareMethod) : that.valueShareMethod == null;
        }

        @Override
        public final int hashCode() {
            // The result is (((h1 * 31 + h2) * 31 + h3) * 31 + h4) * 31 + h5, and an absent
            // optional contributes 0. The fields are the same ones equals() compares, so equal
            // props hash alike.
            int result = this.extractDestinationStack.hashCode();
            result = 31 * result + (this.resourceTypesToExtract.hashCode());
            result = 31 * result + (this.stackArtifacts.hashCode());
            result = 31 * result + (this.additionalTransforms != null ? this.additionalTransforms.hashCode() : 0);
            result = 31 * result + (this.valueShareMethod != null ? this.valueShareMethod.hashCode() : 0);
            return result;
        }
    }
}
